// Stand-in for the LeanCloud SDK's AVACL: an access list kept with an object in the local store; the local store grants everyone access.
package com.avos.avoscloud;

public class AVACL {
}

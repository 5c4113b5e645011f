package lanlalin.module.network.shark.conch.entity;

import android.content.Intent;

/**
 * 一个 id 对应的跳转 Intent
 */
public class IdIntent {
    public String id;
    public Intent intent;
}

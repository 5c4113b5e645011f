package com.solviren.common.utils.ui;

/**
 * A class used to input load parameters
 * 
 */
class LoadRequest
{
    /**
     * Private constructor: only code inside LoadRequest can create one.
     */
    private LoadRequest()
    {

    }

    /**
     * type picks the decode branch; width or height 0 means no downscaling.
     */
    int type;
    Object data;
    int width;
    int height;

}

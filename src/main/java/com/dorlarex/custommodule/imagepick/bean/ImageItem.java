package com.dorlarex.custommodule.imagepick.bean;

import java.io.Serializable;

/**
 * A picked image: its local file path (or URL) and file name.
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
}

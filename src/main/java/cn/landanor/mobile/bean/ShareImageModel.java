/*
 * The image list starts null until filled, not empty.
 */
package cn.landanor.mobile.bean;

import java.util.List;

/**
 * The images a web page asks to save (bridge handler "baoxs://saveImagesUrl").
 */
public class ShareImageModel {
    public List<String> data;
}

// Stand-in for EasyPhotos 3.1.3 (com.huantansheng.easyphotos), which no registry serves.
package com.huantansheng.easyphotos.engine;

/**
 * The app's image loader, handed to the album. The library's own album grid draws through it; this
 * stand-in hands picking to the system's picker, which draws its own thumbnails, so it calls nothing here.
 */
public interface ImageEngine {
}

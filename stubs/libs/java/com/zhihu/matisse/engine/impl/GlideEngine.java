// Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl): the thumbnail loader; the platform picker draws its own.
package com.zhihu.matisse.engine.impl;

/**
 * Empty here; Matisse's GlideEngine loads thumbnails with Glide.
 */
public class GlideEngine {
}

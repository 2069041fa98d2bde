/*
 * Immutable holder for a single Int position; the class adds no behaviour.
 */
package com.gallarex.pojo

class ImageDelete(val position: Int)

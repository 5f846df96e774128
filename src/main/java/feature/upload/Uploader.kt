/*
 * Reports how many uploads are pending and uploads a single UploadPayload.
 */
package feature.upload

import payload.UploadPayload

interface Uploader {
    fun getPendingCount(): Int
    fun upload(context: UploadPayload)
}

/*
 * Stand-in for libevtenor_bell.so, the app's native media library behind com.media.MediaJni, which
 * can't be had. Built by the pom with gcc into target/native/libevtenor_bell.so.
 *  - encode/decode: real IMA ADPCM, 16-bit mono PCM <-> 4 bits a sample (1280 PCM bytes <-> 320
 *    bytes). Each call is a frame of its own: predictor and step index start at 0, so frames
 *    decode alone and in any order.
 *  - video decoder (startDec/putFrameDec/stopDec): no H.264/H.265 decoding. A handle keeps the
 *    size; putFrameDec fills the I420 output with the colour whose Y, U, V are the frame's first
 *    3 bytes.
 *  - capture: writes the last decoded frame of a handle as a 24-bit BMP file.
 *  - recorder (startRecord/putRecordData/stopRecord): writes the data it is given, raw, to the file.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---------- IMA ADPCM ---------- */

static const int index_table[16] = {
    -1, -1, -1, -1, 2, 4, 6, 8,
    -1, -1, -1, -1, 2, 4, 6, 8
};

static const int step_table[89] = {
    7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45,
    50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230,
    253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963,
    1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327,
    3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442,
    11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794,
    32767
};

/* Applies one 4-bit code to the predictor and step index; returns the new sample. */
static int adpcm_step(int code, int *predictor, int *index)
{
    int step = step_table[*index];
    int diff = step >> 3;
    if (code & 4) diff += step;
    if (code & 2) diff += step >> 1;
    if (code & 1) diff += step >> 2;
    *predictor += (code & 8) ? -diff : diff;
    if (*predictor > 32767) *predictor = 32767;
    if (*predictor < -32768) *predictor = -32768;
    *index += index_table[code];
    if (*index < 0) *index = 0;
    if (*index > 88) *index = 88;
    return *predictor;
}

static int adpcm_code(int sample, int predictor, int index)
{
    int step = step_table[index];
    int diff = sample - predictor;
    int code = 0;
    if (diff < 0) {
        code = 8;
        diff = -diff;
    }
    if (diff >= step) { code |= 4; diff -= step; }
    step >>= 1;
    if (diff >= step) { code |= 2; diff -= step; }
    step >>= 1;
    if (diff >= step) code |= 1;
    return code;
}

/* encode(pcm, pcmBytes, out): little-endian 16-bit samples, low nibble first; returns bytes written. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_encode(JNIEnv *env, jclass cls, jbyteArray in, jint len, jbyteArray out)
{
    if (in == NULL || out == NULL || len <= 0) return -1;
    jsize in_len = (*env)->GetArrayLength(env, in);
    jsize out_len = (*env)->GetArrayLength(env, out);
    int samples = (len < in_len ? len : in_len) / 2;
    if (samples > out_len * 2) samples = out_len * 2;
    int out_bytes = (samples + 1) / 2;

    jbyte *src = (*env)->GetByteArrayElements(env, in, NULL);
    unsigned char *dst = calloc(out_bytes > 0 ? out_bytes : 1, 1);
    int predictor = 0, index = 0;
    for (int i = 0; i < samples; i++) {
        int sample = (short) ((src[2 * i] & 0xFF) | (src[2 * i + 1] << 8));
        int code = adpcm_code(sample, predictor, index);
        adpcm_step(code, &predictor, &index);
        dst[i / 2] |= (i & 1) ? (code << 4) : code;
    }
    (*env)->ReleaseByteArrayElements(env, in, src, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, out, 0, out_bytes, (jbyte *) dst);
    free(dst);
    return out_bytes;
}

/* decode(adpcm, adpcmBytes, out): each byte gives 2 samples (4 PCM bytes); returns PCM bytes written. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_decode(JNIEnv *env, jclass cls, jbyteArray in, jint len, jbyteArray out)
{
    if (in == NULL || out == NULL || len <= 0) return -1;
    jsize in_len = (*env)->GetArrayLength(env, in);
    jsize out_len = (*env)->GetArrayLength(env, out);
    int samples = (len < in_len ? len : in_len) * 2;
    if (samples > out_len / 2) samples = out_len / 2;
    int out_bytes = samples * 2;

    jbyte *src = (*env)->GetByteArrayElements(env, in, NULL);
    unsigned char *dst = malloc(out_bytes > 0 ? out_bytes : 1);
    int predictor = 0, index = 0;
    for (int i = 0; i < samples; i++) {
        int code = (i & 1) ? ((src[i / 2] >> 4) & 0x0F) : (src[i / 2] & 0x0F);
        int sample = adpcm_step(code, &predictor, &index);
        dst[2 * i] = sample & 0xFF;
        dst[2 * i + 1] = (sample >> 8) & 0xFF;
    }
    (*env)->ReleaseByteArrayElements(env, in, src, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, out, 0, out_bytes, (jbyte *) dst);
    free(dst);
    return out_bytes;
}

/* ---------- video decoder and capture ---------- */

#define MAX_DECODERS 16

struct decoder {
    int used;
    int width;
    int height;
    int has_frame;
    unsigned char y, u, v;
};

/* Handles are slot numbers + 1, so a stale or wrong handle is refused instead of crashing. */
static struct decoder decoders[MAX_DECODERS];
static pthread_mutex_t dec_lock = PTHREAD_MUTEX_INITIALIZER;

static struct decoder *find_decoder(jlong id)
{
    if (id < 1 || id > MAX_DECODERS || !decoders[id - 1].used) return NULL;
    return &decoders[id - 1];
}

JNIEXPORT jint JNICALL Java_com_media_MediaJni_init(JNIEnv *env, jobject obj)
{
    return 0;
}

/* Returns a handle (>= 1), or -1 when every slot is taken. */
JNIEXPORT jlong JNICALL Java_com_media_MediaJni_startDec(JNIEnv *env, jobject obj, jint width, jint height, jint type)
{
    jlong id = -1;
    pthread_mutex_lock(&dec_lock);
    for (int i = 0; i < MAX_DECODERS; i++) {
        if (!decoders[i].used) {
            memset(&decoders[i], 0, sizeof(decoders[i]));
            decoders[i].used = 1;
            decoders[i].width = width;
            decoders[i].height = height;
            id = i + 1;
            break;
        }
    }
    pthread_mutex_unlock(&dec_lock);
    return id;
}

/* Fills out (at most outSize bytes) with one I420 frame; returns its size, 0 for a frame under 3 bytes, -1 for a bad handle. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_putFrameDec(JNIEnv *env, jobject obj, jlong id, jbyteArray in, jint len, jbyteArray out, jint outSize)
{
    if (in == NULL || out == NULL) return -1;
    if (len < 3 || (*env)->GetArrayLength(env, in) < 3) return 0;
    jbyte yuv[3];
    (*env)->GetByteArrayRegion(env, in, 0, 3, yuv);

    pthread_mutex_lock(&dec_lock);
    struct decoder *dec = find_decoder(id);
    if (dec == NULL) {
        pthread_mutex_unlock(&dec_lock);
        return -1;
    }
    dec->y = yuv[0];
    dec->u = yuv[1];
    dec->v = yuv[2];
    dec->has_frame = 1;
    int y_size = dec->width * dec->height;
    pthread_mutex_unlock(&dec_lock);

    int size = y_size * 3 / 2;
    jsize out_len = (*env)->GetArrayLength(env, out);
    if (size > outSize) size = outSize;
    if (size > out_len) size = out_len;
    if (size <= 0) return 0;

    unsigned char *dst = (*env)->GetPrimitiveArrayCritical(env, out, NULL);
    int u_end = y_size + y_size / 4;
    memset(dst, (unsigned char) yuv[0], size < y_size ? size : y_size);
    if (size > y_size) memset(dst + y_size, (unsigned char) yuv[1], (size < u_end ? size : u_end) - y_size);
    if (size > u_end) memset(dst + u_end, (unsigned char) yuv[2], size - u_end);
    (*env)->ReleasePrimitiveArrayCritical(env, out, dst, 0);
    return size;
}

JNIEXPORT jint JNICALL Java_com_media_MediaJni_stopDec(JNIEnv *env, jobject obj, jlong id)
{
    pthread_mutex_lock(&dec_lock);
    struct decoder *dec = find_decoder(id);
    if (dec != NULL) dec->used = 0;
    pthread_mutex_unlock(&dec_lock);
    return dec != NULL ? 0 : -1;
}

static unsigned char clip(int value)
{
    return value < 0 ? 0 : (value > 255 ? 255 : value);
}

static void put_le32(unsigned char *p, unsigned int value)
{
    p[0] = value & 0xFF;
    p[1] = (value >> 8) & 0xFF;
    p[2] = (value >> 16) & 0xFF;
    p[3] = (value >> 24) & 0xFF;
}

/* Writes the handle's last frame as a BMP; returns 0, or -1 without a decoded frame or on a write error. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_capture(JNIEnv *env, jclass cls, jlong id, jstring path)
{
    if (path == NULL) return -1;
    pthread_mutex_lock(&dec_lock);
    struct decoder *dec = find_decoder(id);
    struct decoder frame;
    if (dec != NULL) frame = *dec;
    pthread_mutex_unlock(&dec_lock);
    if (dec == NULL || !frame.has_frame || frame.width <= 0 || frame.height <= 0) return -1;

    /* BT.601 YUV to RGB. */
    int c = frame.y - 16, d = frame.u - 128, e = frame.v - 128;
    unsigned char r = clip((298 * c + 409 * e + 128) >> 8);
    unsigned char g = clip((298 * c - 100 * d - 208 * e + 128) >> 8);
    unsigned char b = clip((298 * c + 516 * d + 128) >> 8);

    int row_size = (frame.width * 3 + 3) & ~3;
    unsigned int image_size = (unsigned int) row_size * frame.height;
    unsigned char header[54] = {'B', 'M'};
    put_le32(header + 2, 54 + image_size);
    put_le32(header + 10, 54);
    put_le32(header + 14, 40);
    put_le32(header + 18, frame.width);
    put_le32(header + 22, frame.height);
    header[26] = 1;
    header[28] = 24;
    put_le32(header + 34, image_size);

    unsigned char *row = calloc(row_size, 1);
    for (int x = 0; x < frame.width; x++) {
        row[3 * x] = b;
        row[3 * x + 1] = g;
        row[3 * x + 2] = r;
    }

    const char *file_path = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(file_path, "wb");
    (*env)->ReleaseStringUTFChars(env, path, file_path);
    int ok = file != NULL && fwrite(header, 1, sizeof(header), file) == sizeof(header);
    for (int y = 0; ok && y < frame.height; y++) {
        ok = fwrite(row, 1, row_size, file) == (size_t) row_size;
    }
    if (file != NULL && fclose(file) != 0) ok = 0;
    free(row);
    return ok ? 0 : -1;
}

/* ---------- recorder ---------- */

static FILE *record_file = NULL;
static pthread_mutex_t record_lock = PTHREAD_MUTEX_INITIALIZER;

/* Opens (truncates) the file; returns 0, or -1 when it can't be opened. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_startRecord(JNIEnv *env, jclass cls, jstring path, jint width, jint height, jint frame, jint mode)
{
    if (path == NULL) return -1;
    const char *file_path = (*env)->GetStringUTFChars(env, path, NULL);
    pthread_mutex_lock(&record_lock);
    if (record_file != NULL) fclose(record_file);
    record_file = fopen(file_path, "wb");
    int result = record_file != NULL ? 0 : -1;
    pthread_mutex_unlock(&record_lock);
    (*env)->ReleaseStringUTFChars(env, path, file_path);
    return result;
}

static int write_array(JNIEnv *env, jbyteArray data, jint len)
{
    if (data == NULL || len <= 0) return 0;
    jsize data_len = (*env)->GetArrayLength(env, data);
    if (len > data_len) len = data_len;
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    size_t written = fwrite(bytes, 1, len, record_file);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return written == (size_t) len ? len : -1;
}

/*
 * The callers pass (video, videoLen, isIFrame, audio, audioLen), one of the two arrays null.
 * Returns the bytes written, or -1 when no recording is open or on a write error.
 */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_putRecordData(JNIEnv *env, jclass cls, jbyteArray video, jint video_len, jint key_frame, jbyteArray audio, jint audio_len)
{
    pthread_mutex_lock(&record_lock);
    int result = -1;
    if (record_file != NULL) {
        int v = write_array(env, video, video_len);
        int a = v < 0 ? -1 : write_array(env, audio, audio_len);
        result = a < 0 ? -1 : v + a;
    }
    pthread_mutex_unlock(&record_lock);
    return result;
}

/* Closes the file; returns 0, or -1 when no recording was open. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_stopRecord(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&record_lock);
    int result = -1;
    if (record_file != NULL) {
        result = fclose(record_file) == 0 ? 0 : -1;
        record_file = NULL;
    }
    pthread_mutex_unlock(&record_lock);
    return result;
}

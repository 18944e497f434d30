/* Stand-in for the maker's libDespLib.dll and the device. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define DESP(name, ...) JNIEXPORT jint JNICALL Java_BrineRia_Desp_##name(JNIEnv *e, jobject d, __VA_ARGS__, jobject port)

static jint props[256];

static jint run(JNIEnv *e, const char *format, jstring a, jstring b) {
    const char *x = (*e)->GetStringUTFChars(e, a, 0), *y = (*e)->GetStringUTFChars(e, b, 0);
    char command[8192];
    snprintf(command, sizeof command, format, x, y);
    (*e)->ReleaseStringUTFChars(e, a, x);
    (*e)->ReleaseStringUTFChars(e, b, y);
    return system(command) ? -1 : 0;
}

DESP(DespGetProperty, jint PropNum) { return props[PropNum & 255]; }

DESP(DespSetProperty, jint PropNum, jint PropVal) { props[PropNum & 255] = PropVal; return 0; }

DESP(DespImageDownloadxAladdin, jint Area, jint Mode, jstring fileName) {
    jmethodID name = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, port), "getPortName", "()Ljava/lang/String;");
    return run(e, "cat '%s' > '%s'", fileName, (*e)->CallObjectMethod(e, port, name));
}

DESP(DespJSUploadxAladdin, jstring localdir, jstring storedir) { return run(e, "cp -r '%s'/. '%s'", localdir, storedir); }

DESP(DespJSDownloadxAladdin, jstring storedir, jstring localdir) { return run(e, "cp -r '%s'/. '%s'", storedir, localdir); }

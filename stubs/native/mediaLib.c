/*
 * Stand-in for the app's native library mediaLib, whose method02 decodes the licensed config
 * asset. The licence and its decoder can't be had here: this one decodes nothing and answers an
 * empty text, as for an unlicensed install.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_androidx_core_app_MethodTools2_method02(JNIEnv *env, jclass cls, jstring text) {
    return (*env)->NewStringUTF(env, "");
}

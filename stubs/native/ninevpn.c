/* Stand-in for the device tunnel library ninevpn: opens a TCP connection to the proxy address, no tunnelling. */
#include <jni.h>
#include <netdb.h>
#include <string.h>
#include <unistd.h>
#include <arpa/inet.h>
#include <sys/socket.h>

static int sock = -1;
static int tun = -1;

JNIEXPORT void JNICALL Java_com_rensavel_Through_CloseNineVPN(JNIEnv *env, jclass cls) {
    if (sock >= 0) close(sock);
    sock = -1;
    tun = -1;
}

JNIEXPORT jstring JNICALL Java_com_rensavel_Through_initNineVPN(JNIEnv *env, jclass cls, jstring user,
        jstring label, jstring proto, jstring channel, jstring addr) {
    char host[256] = "", port[16] = "", local[INET6_ADDRSTRLEN] = "";
    const char *a = addr ? (*env)->GetStringUTFChars(env, addr, NULL) : NULL;
    const char *colon = a ? strrchr(a, ':') : NULL;
    if (colon && colon - a < (long) sizeof(host) && strlen(colon + 1) < sizeof(port)) {
        memcpy(host, a, colon - a);
        strcpy(port, colon + 1);
    }
    if (a) (*env)->ReleaseStringUTFChars(env, addr, a);
    Java_com_rensavel_Through_CloseNineVPN(env, cls);
    struct addrinfo hints = {0}, *res = NULL;
    hints.ai_socktype = SOCK_STREAM;
    if (host[0] && getaddrinfo(host, port, &hints, &res) == 0) {
        for (struct addrinfo *p = res; p && sock < 0; p = p->ai_next) {
            sock = socket(p->ai_family, SOCK_STREAM, 0);
            if (sock >= 0 && connect(sock, p->ai_addr, p->ai_addrlen) != 0) {
                close(sock);
                sock = -1;
            }
        }
        freeaddrinfo(res);
    }
    struct sockaddr_storage ss;
    socklen_t len = sizeof(ss);
    if (sock >= 0 && getsockname(sock, (struct sockaddr *) &ss, &len) == 0) {
        if (ss.ss_family == AF_INET)
            inet_ntop(AF_INET, &((struct sockaddr_in *) &ss)->sin_addr, local, sizeof(local));
        else
            inet_ntop(AF_INET6, &((struct sockaddr_in6 *) &ss)->sin6_addr, local, sizeof(local));
    }
    return (*env)->NewStringUTF(env, local);
}

JNIEXPORT void JNICALL Java_com_rensavel_Through_initVPNhand(JNIEnv *env, jclass cls, jint fd) {
    tun = fd;
}

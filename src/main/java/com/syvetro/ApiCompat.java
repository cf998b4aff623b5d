package com.syvetro;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Static wrappers around platform calls that exist only from API 29 on. This class does no level
 * check, so callers must check the SDK level first.
 */
public abstract class ApiCompat{
        public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint
        createPerformancePoint(int width, int height, int frameRate) {
            return new android.media.MediaCodecInfo.
                    VideoCapabilities.PerformancePoint(width, height, frameRate);
        }


        public static void setCapturePolicy(android.media.AudioAttributes.Builder
                                                    builder, int capturePolicy) {
            builder.setAllowedCapturePolicy(capturePolicy);
        }


        public static void enableSessionTickets(javax.net.ssl.SSLSocket socket) {
            android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
        }


        public static boolean bindServiceWithFlags(
                int flags,
                Context context,
                Intent serviceIntent,
                ServiceConnection serviceConnection,
                Executor executor
        ) {
            // The platform method takes the flags before the executor and connection, which is a
            // different order from this wrapper's parameters.
            return context.bindService(serviceIntent, flags, executor, serviceConnection);
        }
    }

/*
 * Application subclass that sets up startup services: an upload notification channel, the upload
 * service bound to that channel, Fresco image loading and the service layer, all after the base
 * class has injected dependencies.
 */
package com.example.tolu.v2.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import net.gotev.uploadservice.UploadServiceConfig;

import services.ServiceInitializer;

import androidx.multidex.MultiDex;

public class Initializer extends HiltInjectingApplication{

    private void createUploadChannel(){

        // Notification channels exist only from API 26 (O), so older devices skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "UploadChannel",
                    "Upload_Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );

            NotificationManager manager = getSystemService(NotificationManager.class);

            manager.createNotificationChannel(channel);
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Super must run first so the base context is attached before MultiDex is handed this
        // application.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Must stay first: the base onCreate performs injection before anything below uses the
        // application.
        super.onCreate();
        createUploadChannel();

        // The channel id must equal the one created in createUploadChannel, which is why that
        // method runs just before this call.
        UploadServiceConfig.initialize(this, "UploadChannel",false);

        // Enabling downsampling lets the pipeline decode large images at a reduced size.
        ImagePipelineConfig pipelineConfig = ImagePipelineConfig.newBuilder(this).setDownsampleEnabled(true).build();

        Fresco.initialize(this,pipelineConfig);

        ServiceInitializer.init(getApplicationContext());
    }
}

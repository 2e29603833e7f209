package com.example.tolu.v2.Application;

import common.NotificationChannelFactory;

import startup.LibraryInitializer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import config.LibraryConfig;

import net.gotev.uploadservice.UploadServiceConfig;

import services.ServiceInitializer;

import support.CodeInstaller;

public class Initializer extends HiltInjectingApplication{

    private void createUploadChannel(){

        // NotificationChannel exists only from API 26; older versions need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must equal the one passed to UploadServiceConfig.initialize in onCreate.
            NotificationChannel channel = NotificationChannelFactory.create(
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
        // Super must run first so the base context is attached before CodeInstaller is handed this
        // application.
        super.attachBaseContext(base);
        CodeInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Super has already run injection; the channel then exists before the upload service is
        // configured with its id.
        createUploadChannel();

        UploadServiceConfig.initialize(this, "UploadChannel",false);

        LibraryConfig sqLiteEventLogger = LibraryConfig.newBuilder(this).setFeatureEnabled(true).build();

        LibraryInitializer.initialize(this,sqLiteEventLogger);

        ServiceInitializer.init(getApplicationContext());
    }
}

/*
 * Static setters that put each repository into its LauncherActivity field. The field names differ
 * from the types: the ApiRepository goes into videoRepository and the ExamRepository into
 * cbtRepository. Each method only assigns its argument, with no null check and no required call
 * order.
 */
package onboarding;

import app.repository.ApiRepository;
import app.repository.AppRepository;
import app.repository.ExamRepository;
import app.repository.RoomRepository;

import com.example.tolu.v2.ui.onboarding.LauncherActivity;

/**
 * Sets LauncherActivity's injected repository fields.
 */
public abstract class LauncherActivity_MembersInjector {
    public static void injectAppRepository(LauncherActivity instance, AppRepository repository) {
        instance.repository = repository;
    }

    public static void injectApiRepository(LauncherActivity instance, ApiRepository videoRepository) {
        instance.videoRepository = videoRepository;
    }

    public static void injectRoomRepository(LauncherActivity instance, RoomRepository roomRepository) {
        instance.roomRepository = roomRepository;
    }

    public static void injectExamRepository(LauncherActivity instance, ExamRepository cbtRepository) {
        instance.cbtRepository = cbtRepository;
    }
}

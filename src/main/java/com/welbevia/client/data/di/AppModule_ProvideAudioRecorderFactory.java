/*
 * Wraps AppModule.provideAudioRecorder as a Factory. It needs only the module, since the recorder
 * takes no dependencies. Each get() returns a new, null-checked recorder.
 */
package com.welbevia.client.data.di;

import com.welbevia.client.utils.audio_recorder.AudioRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAudioRecorderFactory implements Factory<AudioRecorder> {
  private final AppModule module;

  public AppModule_ProvideAudioRecorderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioRecorder get() {
    // No state is shared between calls; two injection sites receive two separate recorders.
    return provideAudioRecorder(module);
  }

  public static AppModule_ProvideAudioRecorderFactory create(AppModule module) {
    return new AppModule_ProvideAudioRecorderFactory(module);
  }

  public static AudioRecorder provideAudioRecorder(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecorder());
  }
}

/*
 * Wraps AppModule.provideMediaPlayer as a Factory. It needs only the module, and each get()
 * returns a new, null-checked MediaPlayer.
 */
package com.welbevia.client.data.di;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final AppModule module;

  public AppModule_ProvideMediaPlayerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    // Each call yields a separate player, so the caller that receives it is responsible for
    // releasing it.
    return provideMediaPlayer(module);
  }

  public static AppModule_ProvideMediaPlayerFactory create(AppModule module) {
    return new AppModule_ProvideMediaPlayerFactory(module);
  }

  public static MediaPlayer provideMediaPlayer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayer());
  }
}

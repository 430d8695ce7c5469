/*
 * Fills three fields of a SendProblemFragment, an AudioRecorder, a MediaPlayer and a Storage, from
 * providers given at construction. injectMembers calls get on each provider once per call, in
 * recorder, player, storage order, and passes each value to its static setter, which assigns the
 * field directly. The setters can also be called alone to set one field.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.media.MediaPlayer;

import com.welbevia.client.utils.audio_recorder.AudioRecorder;
import com.snatik.storage.Storage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendProblemFragment_MembersInjector implements MembersInjector<SendProblemFragment> {
  // Providers are kept instead of values, so every injectMembers call asks them again.
  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<MediaPlayer> playerProvider;

  private final Provider<Storage> storageProvider;

  public SendProblemFragment_MembersInjector(Provider<AudioRecorder> audioRecorderProvider,
      Provider<MediaPlayer> playerProvider, Provider<Storage> storageProvider) {
    this.audioRecorderProvider = audioRecorderProvider;
    this.playerProvider = playerProvider;
    this.storageProvider = storageProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<SendProblemFragment> create(
      Provider<AudioRecorder> audioRecorderProvider, Provider<MediaPlayer> playerProvider,
      Provider<Storage> storageProvider) {
    return new SendProblemFragment_MembersInjector(audioRecorderProvider, playerProvider, storageProvider);
  }

  @Override
  public void injectMembers(SendProblemFragment instance) {
    injectAudioRecorder(instance, audioRecorderProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  // The annotation names the field that is written; the field must be reachable from this package,
  // since it is assigned directly.
  @InjectedFieldSignature("com.welbevia.client.ui.mechanic.fragments.SendProblemFragment.audioRecorder")
  public static void injectAudioRecorder(SendProblemFragment instance,
      AudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }

  @InjectedFieldSignature("com.welbevia.client.ui.mechanic.fragments.SendProblemFragment.player")
  public static void injectPlayer(SendProblemFragment instance, MediaPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("com.welbevia.client.ui.mechanic.fragments.SendProblemFragment.storage")
  public static void injectStorage(SendProblemFragment instance, Storage storage) {
    instance.storage = storage;
  }
}

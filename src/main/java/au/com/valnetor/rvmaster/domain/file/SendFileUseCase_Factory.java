/*
 * Builds SendFileUseCase objects, each given the FileTransmitter that the held provider returns
 * when get runs.
 */
package au.com.valnetor.rvmaster.domain.file;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFileUseCase_Factory implements Factory<SendFileUseCase> {
  private final Provider<FileTransmitter> fileTransmitterProvider;

  public SendFileUseCase_Factory(Provider<FileTransmitter> fileTransmitterProvider) {
    this.fileTransmitterProvider = fileTransmitterProvider;
  }

  @Override
  public SendFileUseCase get() {
    // The provider is asked on every call, so whether use cases share a transmitter depends on how
    // that provider is bound.
    return newInstance(fileTransmitterProvider.get());
  }

  public static SendFileUseCase_Factory create(
      Provider<FileTransmitter> fileTransmitterProvider) {
    return new SendFileUseCase_Factory(fileTransmitterProvider);
  }

  public static SendFileUseCase newInstance(FileTransmitter fileTransmitter) {
    return new SendFileUseCase(fileTransmitter);
  }
}

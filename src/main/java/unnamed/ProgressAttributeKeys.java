/*
 * At class load it builds two typed attribute keys for progress listeners, one for uploads and one
 * for downloads. It also builds the plugin definition named BodyProgress, which ties a config
 * factory to an install action.
 */
package unnamed;

public abstract class ProgressAttributeKeys {
    public static final TypedKey uploadProgressKey;
    public static final TypedKey downloadProgressKey;
    public static final PluginDefinition bodyProgressPlugin;

    static {
        ClassRef uploadClass = ClassReflection.classOf(ProgressListener.class);
        TypeRef downloadType = null;
        TypeRef uploadType = null;
        // Full type information is optional; the class alone is kept when it can't be resolved
        try {
            uploadType = ClassReflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {}
        TypeInfoHolder uploadInfo = new TypeInfoHolder(uploadClass, uploadType);
        // Both keys carry identical type info from the same listener class, so only their names
        // tell them apart.
        uploadProgressKey = new TypedKey("UploadProgressListenerAttributeKey", uploadInfo);
        ClassRef downloadClass = ClassReflection.classOf(ProgressListener.class);
        try {
            downloadType = ClassReflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {}
        TypeInfoHolder downloadInfo = new TypeInfoHolder(downloadClass, downloadType);
        downloadProgressKey = new TypedKey("DownloadProgressListenerAttributeKey", downloadInfo);
        InstallAction install = new InstallAction(21);
        // This is a kind-0 ValueFactory, whose create returns Unit.
        ValueFactory config = new ValueFactory(0);
        bodyProgressPlugin = new PluginDefinition("BodyProgress", config, install);
    }
}

package unnamed;

/**
 * The storage location is not ready (its root is not set).
 */
public class StorageUnavailableException extends RuntimeException {
    public StorageUnavailableException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * A file name the storage location refuses (the 8.3 rule of disc storage).
 */
public class InvalidFileNameException extends RuntimeException {
    public InvalidFileNameException(String message) {
        super(message);
    }
}

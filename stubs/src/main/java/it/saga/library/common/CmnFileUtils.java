/* Stand-in for the backend library it.saga.*: file utilities. */
package it.saga.library.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CmnFileUtils {

    private CmnFileUtils() {
    }

    /** A reader of the text that the input gives, in that character set. */
    public static java.io.Reader createReader(InputStream in, String charset) throws java.io.UnsupportedEncodingException {
        return new java.io.InputStreamReader(in, charset);
    }

    /** A writer of text to the output, in that character set (an unknown one is an error). */
    public static java.io.Writer createWriter(OutputStream out, String charset) throws it.saga.library.messages.SagaException {
        try {
            return new java.io.OutputStreamWriter(out, charset);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new it.saga.library.messages.SagaException(e.getMessage());
        }
    }

    /** Copies everything the input gives to the output (neither is closed). */
    public static void pipe(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }

    /** The areas of the suite whose temporary files are kept apart. */
    public enum Area {
        TRIBUTI,
        PRATICHE,
        PERSONALE
    }

    /** A new folder of that name for the area's temporary files, under the system's temporary folder. */
    public static java.io.File createTmpFolder(Area area, String name) throws it.saga.library.messages.SagaException {
        try {
            return java.nio.file.Files.createDirectories(java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), area.name().toLowerCase(), name)).toFile();
        } catch (IOException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** A new folder for temporary files, its name starting with the prefix, under the system's temporary folder. */
    public static java.io.File createTmpFolder(String prefix) throws it.saga.library.messages.SagaException {
        try {
            return java.nio.file.Files.createTempDirectory(prefix).toFile();
        } catch (IOException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Writes the bytes to the file, replacing what it held. */
    public static void writeToFile(byte[] content, java.io.File file) throws IOException {
        java.nio.file.Files.write(file.toPath(), content);
    }

    /** Writes to the file what the zipped data hold (their first entry), replacing what it held. */
    public static void writeFileFromZippedData(byte[] zipped, java.io.File file) throws IOException {
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zipped));
                java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            if (zip.getNextEntry() != null) {
                pipe(zip, out);
            }
        }
    }

    /** The bytes the file holds. */
    public static byte[] readFromFile(java.io.File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /** A new empty file, its name starting with the name given and ending with the extension, in the temporary folder. */
    public static java.io.File createTempFile(String name, String extension) throws IOException {
        return java.io.File.createTempFile(name, extension);
    }

    /** Writes a zip archive of the files, each under its own name, to the output (which is closed). */
    public static void zip(java.io.File[] files, OutputStream out) throws IOException {
        try (OutputStream o = out) {
            java.util.List<String> names = new java.util.ArrayList<>();
            java.util.List<byte[]> contents = new java.util.ArrayList<>();
            for (java.io.File file : files) {
                names.add(file.getName());
                contents.add(readFromFile(file));
            }
            o.write(zip(names, contents));
        }
    }

    /** A zip archive holding each content under the name at its index. */
    public static byte[] zip(java.util.List<String> names, java.util.List<byte[]> contents) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (int i = 0; i < names.size(); i++) {
                zip.putNextEntry(new java.util.zip.ZipEntry(names.get(i)));
                zip.write(contents.get(i));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A new empty file, its name starting with the name given and ending with the extension, in the area's temporary folder. */
    public static java.io.File createTempFile(Area area, String name, String extension) throws IOException {
        java.nio.file.Path dir = java.nio.file.Files.createDirectories(java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), area.name().toLowerCase()));
        return java.nio.file.Files.createTempFile(dir, name, extension).toFile();
    }

    /** The files of the zip archive, extracted into a new temporary folder, in the archive's order (folders left out). */
    public static java.io.File[] unzip(java.io.File zip) throws IOException {
        java.io.File cartella = java.nio.file.Files.createTempDirectory("unzip_").toFile();
        java.util.List<java.io.File> out = new java.util.ArrayList<>();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zip))) {
            for (java.util.zip.ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                java.io.File f = new java.io.File(cartella, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream o = new java.io.FileOutputStream(f)) {
                    pipe(in, o);
                }
                out.add(f);
            }
        }
        return out.toArray(new java.io.File[0]);
    }

    /** The system's temporary folder. */
    public static String getTempDir() {
        return System.getProperty("java.io.tmpdir");
    }
}

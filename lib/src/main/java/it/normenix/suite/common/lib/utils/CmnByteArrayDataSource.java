/*
 * Serves a fixed byte array under a name as an activation DataSource. Each getInputStream call
 * opens a new stream at the first byte, so the content can be read many times; written bytes go to
 * a new buffer that is never kept.
 */
package it.normenix.suite.common.lib.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/** A named DataSource over a byte array (octet stream), e.g. a document sent as a SOAP attachment. */
public class CmnByteArrayDataSource implements DataSource {

    private final byte[] content;
    private final String name;

    public CmnByteArrayDataSource(byte[] content, String name) {
        // A null array is kept as an empty one, so readers get zero bytes.
        this.content = content == null ? new byte[0] : content;
        this.name = name;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public OutputStream getOutputStream() {
        return new ByteArrayOutputStream();
    }

    @Override
    public String getContentType() {
        return "application/octet-stream";
    }

    @Override
    public String getName() {
        return name;
    }
}

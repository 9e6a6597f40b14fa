/* Stand-in for the backend library it.saga.*: utilities of the tax apps. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public final class TriUtil {

    private TriUtil() {
    }

    /** The object as text (e.g. a query handed to a report as a parameter): its serialized form in Base64. */
    public static String encodeObject(Object object) throws SagaException {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
            out.flush();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }

    /** The object that encodeObject made the text of. */
    public static Object decodeObject(String text) throws SagaException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            throw new SagaException(e);
        }
    }

    /** The pkid of the school service, as configured (tri, SERVIZIO_ANNI); null when it is not. */
    public static Long getIdServiziScolastici(AutCFGUserSession session) throws SagaException {
        Object id = session.get(4, "tri", "SERVIZIO_ANNI");
        return id == null ? null : Long.valueOf(id.toString());
    }

    /** The business object of the general parameters and of the statements that the callers write in SQL. */
    public static TriBLGUtil getBLGUtil() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(TriBLGUtil.class);
    }
}

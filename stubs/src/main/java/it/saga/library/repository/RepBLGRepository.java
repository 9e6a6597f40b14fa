/* Stand-in for the backend library it.saga.*: the business object of the document repository. */
package it.saga.library.repository;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.RepDocDeleteParams;
import it.saga.library.repository.misc.RepDocDeleteResult;

import java.rmi.RemoteException;

/** The document repository: documents and their content live in the database. */
public class RepBLGRepository extends CdtBLGPkBaseClass {

    /** The document of that pkid with its content, or null. */
    public RepDACDocument readDocumentWithContent(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new RepDACDocument(), pkid);
    }

    /** As readDocumentWithContent; the flag (whether the signed content is unwrapped) changes nothing, as the stand-in keeps the content as stored. */
    public RepDACDocument readDocumentWithContent(AutCFGUserSession session, Long pkid, boolean sbustato) throws SagaException, RemoteException {
        return readDocumentWithContent(session, pkid);
    }

    /** The document of that pkid, or null. */
    public RepDACDocument readDocument(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new RepDACDocument(), pkid);
    }

    /** The library of that name; made with that description when there is none yet. */
    public RepDACLibrary getLibraryByName(AutCFGUserSession session, String name, String des) throws SagaException, RemoteException {
        RepDACLibrary library = this.<RepDACLibrary>readCollection(session, "from RepDACLibrary where name = ?", new Object[] {name}).getFirstDAC();
        if (library == null) {
            library = new RepDACLibrary();
            library.setName(name);
            library.setDes(des);
            library = save(session, library);
        }
        return library;
    }

    /** Stores the document with its content; returns it as stored. */
    public RepDACDocument docInsert(AutCFGUserSession session, RepDACDocument document) throws SagaException, RemoteException {
        document.setCRUD(0);
        return save(session, document);
    }

    /** Removes the document; the mode (which versions go) does not change what the stand-in removes: the document. */
    public void docDelete(AutCFGUserSession session, RepDACDocument document, int mode) throws SagaException, RemoteException {
        delete(session, document);
    }

    /** Removes the document that the parameters name; the permission checks and the mode do not change what the stand-in removes. */
    public RepDocDeleteResult docDelete(AutCFGUserSession session, RepDocDeleteParams params) throws SagaException, RemoteException {
        delete(session, params.getDocument());
        return new RepDocDeleteResult();
    }

    /** The stored document with its content, or the one given when it is not stored. */
    public RepDACDocument docExtract(AutCFGUserSession session, RepDACDocument document) throws RepEXCRepositoryException, RemoteException {
        try {
            RepDACDocument stored = document.getPkid() == null ? null : readDocumentWithContent(session, document.getPkid());
            return stored == null ? document : stored;
        } catch (RepEXCRepositoryException e) {
            throw e;
        } catch (SagaException e) {
            throw new RepEXCRepositoryException(e);
        }
    }
    /**
     * The documents of the library that the query names by documentName (e.g. <query> <documentName value='x'/> </query>);
     * every document of the library when the query names none.
     */
    public it.saga.library.commonDataTypes.CdtDACList<RepDACDocument> docSearch(AutCFGUserSession session, String library, String xmlQuery)
            throws SagaException, RemoteException {
        String name = null;
        try {
            org.w3c.dom.NodeList nodes = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new org.xml.sax.InputSource(new java.io.StringReader(xmlQuery))).getElementsByTagName("documentName");
            name = nodes.getLength() == 0 ? null : ((org.w3c.dom.Element) nodes.item(0)).getAttribute("value");
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException | java.io.IOException e) {
            throw new SagaException(e);
        }
        return name == null ? readCollection(session, "from RepDACDocument where library = ? order by pkid", library)
                : readCollection(session, "from RepDACDocument where library = ? and documentName = ? order by pkid", library, name);
    }

    /** Stores the document with its content in the library named (its library); returns it as stored. */
    public RepDACDocument docInsert(AutCFGUserSession session, String library, RepDACDocument document) throws SagaException, RemoteException {
        document.setLibrary(library);
        return docInsert(session, document);
    }
}

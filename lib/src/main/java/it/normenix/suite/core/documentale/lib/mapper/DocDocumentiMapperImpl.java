/*
 * Converts flow documents between the backend DAC and the client DTO, singly, in arrays or in
 * lists, and the collection methods hand each element to the single-element method. Toward the
 * client it flattens the linked protocol into the DTO's own fields and adds a light reference to
 * it. Toward the backend only the messages, key and CRUD state are carried, so the protocol data
 * shown on the DTO never reaches the DAC. It copies no audit dates or users and has no nested
 * collection.
 */
package it.normenix.suite.core.documentale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between DocDACDocumenti and DocDTODocumenti. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class DocDocumentiMapperImpl extends DocDocumentiMapper {

    /**
     * Both delegates come from MapStruct's Mappers factory when this object is built; no details
     * delegate is held because no nested collection is mapped.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public DocDTODocumenti toDTO(DocDACDocumenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTODocumenti docDTODocumenti = new DocDTODocumenti();
        // When resolveProxy returns an object, it is returned in place of the fresh DTO, and on
        // that path the protocol fields below are not filled in.
        DocDTODocumenti target = cdtMapper.resolveProxy( docDTODocumenti , dac );
        if ( target != null ) {
            return target;
        }

        // Only the messages, CRUD state and pkid come straight from the DAC; this mapper sets no
        // audit dates or users.
        docDTODocumenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        docDTODocumenti.setCRUD( dac.getCRUD() );
        docDTODocumenti.setPkid( dac.getPkid() );
        // A registered document shows its protocol's subject, correspondent, number, year and date.
        if ( dac.getProtocollo() != null ) {
            // getProtocollo() is read again for each field, and every value comes from the same
            // protocol object; codicePratica is copied as well.
            docDTODocumenti.setOggetto( dac.getProtocollo().getOggetto() );
            docDTODocumenti.setNominativo( dac.getProtocollo().getNominativo() );
            docDTODocumenti.setNumProt( dac.getProtocollo().getNumProt() );
            docDTODocumenti.setAnno( dac.getProtocollo().getAnno() );
            docDTODocumenti.setDataProt( dac.getProtocollo().getDataProt() );
            docDTODocumenti.setCodicePratica( dac.getProtocollo().getCodicePratica() );
            // toCdtDTOPkLite is called statically on CdtMapper, not through the cdtMapper field.
            // Without a protocol, protocollo and all the flattened fields keep the DTO's defaults.
            docDTODocumenti.setProtocollo( CdtMapper.toCdtDTOPkLite( dac.getProtocollo() ) );
        }


        return docDTODocumenti;
    }

    @Override
    public DocDTODocumenti[] toDTO(DocDACDocumenti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTODocumenti[] docDTODocumentiTmp = new DocDTODocumenti[ dac.length ];
        // The whole source goes to loadUserLogCache once before the per-element toDTO calls, which
        // do not call it themselves.
        cdtMapper.loadUserLogCache( docDTODocumentiTmp , dac );

        // i keeps each result in its source slot, and a null element gives a null slot.
        int i = 0;
        for ( DocDACDocumenti docDACDocumenti : dac ) {
            docDTODocumentiTmp[ i ] = toDTO( docDACDocumenti );
            i++;
        }

        return docDTODocumentiTmp;
    }

    @Override
    public List<DocDTODocumenti> toDTO(List<DocDACDocumenti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<DocDTODocumenti> list = new ArrayList<DocDTODocumenti>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( DocDACDocumenti docDACDocumenti : dac ) {
            list.add( toDTO( docDACDocumenti ) );
        }

        return list;
    }

    @Override
    public List<DocDTODocumenti> toDTOList(DocDACDocumenti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<DocDTODocumenti> list = new ArrayList<DocDTODocumenti>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( DocDACDocumenti docDACDocumenti : dac ) {
            list.add( toDTO( docDACDocumenti ) );
        }

        return list;
    }

    @Override
    public DocDTODocumenti[] toDTOArray(List<DocDACDocumenti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTODocumenti[] docDTODocumentiTmp = new DocDTODocumenti[ dac.size() ];
        cdtMapper.loadUserLogCache( docDTODocumentiTmp , dac );

        int i = 0;
        for ( DocDACDocumenti docDACDocumenti : dac ) {
            docDTODocumentiTmp[ i ] = toDTO( docDACDocumenti );
            i++;
        }

        return docDTODocumentiTmp;
    }

    @Override
    public DocDACDocumenti toDAC(DocDTODocumenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC gets only the messages, pkid and CRUD state; the DTO's protocol reference and
        // flattened protocol fields are dropped, so a round trip through the DTO loses them.
        DocDACDocumenti docDACDocumenti = new DocDACDocumenti();

        docDACDocumenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        docDACDocumenti.setPkid( dto.getPkid() );
        docDACDocumenti.setCRUD( dto.getCRUD() );


        return docDACDocumenti;
    }

    @Override
    public DocDACDocumenti[] toDAC(DocDTODocumenti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache step runs in this direction; each element only goes through toDAC.
        DocDACDocumenti[] docDACDocumentiTmp = new DocDACDocumenti[ dto.length ];

        int i = 0;
        for ( DocDTODocumenti docDTODocumenti : dto ) {
            docDACDocumentiTmp[ i ] = toDAC( docDTODocumenti );
            i++;
        }

        return docDACDocumentiTmp;
    }

    @Override
    public List<DocDACDocumenti> toDAC(List<DocDTODocumenti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<DocDACDocumenti> list = new ArrayList<DocDACDocumenti>( dto.size() );
        for ( DocDTODocumenti docDTODocumenti : dto ) {
            list.add( toDAC( docDTODocumenti ) );
        }

        return list;
    }

    @Override
    public List<DocDACDocumenti> toDACList(DocDTODocumenti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<DocDACDocumenti> list = new ArrayList<DocDACDocumenti>( dto.length );
        for ( DocDTODocumenti docDTODocumenti : dto ) {
            list.add( toDAC( docDTODocumenti ) );
        }

        return list;
    }

    @Override
    public DocDACDocumenti[] toDACArray(List<DocDTODocumenti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        DocDACDocumenti[] docDACDocumentiTmp = new DocDACDocumenti[ dto.size() ];

        int i = 0;
        for ( DocDTODocumenti docDTODocumenti : dto ) {
            docDACDocumentiTmp[ i ] = toDAC( docDTODocumenti );
            i++;
        }

        return docDACDocumentiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public DocDACDocumenti copyFieldsFromDtoToDac(DocDTODocumenti dto , DocDACDocumenti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null when dto is non-null. Only the messages, pkid and CRUD state are
        // overwritten, and every other field of dac is left as it was.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );


        return dac;
    }
}


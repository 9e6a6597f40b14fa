/*
 * Converts a single linked document between the backend's DocDACCollegatiDetails and the client's
 * DocDTOCollegatiDetails, in both directions and for single objects, arrays and lists. Batch
 * methods size their result to the input and delegate each element to toDTO or toDAC, which hold
 * all the field rules. copyFieldsFromDtoToDac repeats toDAC's rules on an existing object.
 * Attached repository documents go through RepDocumentMapper. Relations go through CdtMapper, and
 * messages go through MsgMessagesMapper.
 */
package it.normenix.suite.core.documentale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.repository.RepDACLibrary;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between DocDACCollegatiDetails and DocDTOCollegatiDetails. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class DocCollegatiDetailsMapperImpl extends DocCollegatiDetailsMapper {

    /**
     * All three delegates are obtained once per instance from MapStruct's Mappers factory and
     * shared by every method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final RepDocumentMapper repDocumentMapper = Mappers.getMapper( RepDocumentMapper.class );

    /**
     * Builds a new DTO unless resolveProxy returns a ready one; a null dac gives null, which the
     * batch forms keep in place.
     */
    @Override
    public DocDTOCollegatiDetails toDTO(DocDACCollegatiDetails dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOCollegatiDetails docDTOCollegatiDetails = new DocDTOCollegatiDetails();
        // A non-null answer from resolveProxy is returned unchanged, skipping every field copy
        // below.
        DocDTOCollegatiDetails target = cdtMapper.resolveProxy( docDTOCollegatiDetails , dac );
        if ( target != null ) {
            return target;
        }

        docDTOCollegatiDetails.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        docDTOCollegatiDetails.setCRUD( dac.getCRUD() );
        docDTOCollegatiDetails.setPkid( dac.getPkid() );
        docDTOCollegatiDetails.setDataIns( dac.getDataIns() );
        docDTOCollegatiDetails.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        docDTOCollegatiDetails.setDataUpd( dac.getDataUpd() );
        docDTOCollegatiDetails.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        docDTOCollegatiDetails.setCountUpd( dac.getCountUpd() );
        // The attached repository document is converted in full by RepDocumentMapper, unlike the
        // relations below, which shrink to a reference.
        docDTOCollegatiDetails.setRepDocument( repDocumentMapper.toDTO( dac.getRepDocument() ) );
        // The master that owns this detail is reduced to a CdtDTOPkLite, so a detail does not
        // carry its whole master back to the client.
        docDTOCollegatiDetails.setDocCollegati( CdtMapper.toCdtDTOPkLite( dac.getDocCollegati() ) );
        docDTOCollegatiDetails.setOrdine( dac.getOrdine() );
        docDTOCollegatiDetails.setTipo( dac.getTipo() );
        docDTOCollegatiDetails.setDesAllegato( dac.getDesAllegato() );
        // The library name travels as a plain string next to the repLibrary reference; neither is
        // derived from the other here.
        docDTOCollegatiDetails.setLibraryName( dac.getLibraryName() );
        docDTOCollegatiDetails.setRepLibrary( CdtMapper.toCdtDTOPkLite( dac.getRepLibrary() ) );

        return docDTOCollegatiDetails;
    }

    /**
     * Keeps length, order and null positions, so [a, null] becomes [A, null]; an empty array gives
     * an empty array.
     */
    @Override
    public DocDTOCollegatiDetails[] toDTO(DocDACCollegatiDetails[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOCollegatiDetails[] docDTOCollegatiDetailsTmp = new DocDTOCollegatiDetails[ dac.length ];
        // Called once for the whole batch, with the empty result and the source, before the loop
        // calls toDTO on each element.
        cdtMapper.loadUserLogCache( docDTOCollegatiDetailsTmp , dac );

        int i = 0;
        for ( DocDACCollegatiDetails docDACCollegatiDetails : dac ) {
            docDTOCollegatiDetailsTmp[ i ] = toDTO( docDACCollegatiDetails );
            i++;
        }

        return docDTOCollegatiDetailsTmp;
    }

    /**
     * List version of the array form; the ArrayList is sized to the input, and loadUserLogCache
     * again runs once before the loop.
     */
    @Override
    public List<DocDTOCollegatiDetails> toDTO(List<DocDACCollegatiDetails> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<DocDTOCollegatiDetails> list = new ArrayList<DocDTOCollegatiDetails>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( DocDACCollegatiDetails docDACCollegatiDetails : dac ) {
            list.add( toDTO( docDACCollegatiDetails ) );
        }

        return list;
    }

    /**
     * Array in, list out; the steps and null handling match the list form.
     */
    @Override
    public List<DocDTOCollegatiDetails> toDTOList(DocDACCollegatiDetails[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<DocDTOCollegatiDetails> list = new ArrayList<DocDTOCollegatiDetails>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( DocDACCollegatiDetails docDACCollegatiDetails : dac ) {
            list.add( toDTO( docDACCollegatiDetails ) );
        }

        return list;
    }

    /**
     * List in, array out; positions follow the list's iteration order.
     */
    @Override
    public DocDTOCollegatiDetails[] toDTOArray(List<DocDACCollegatiDetails> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOCollegatiDetails[] docDTOCollegatiDetailsTmp = new DocDTOCollegatiDetails[ dac.size() ];
        cdtMapper.loadUserLogCache( docDTOCollegatiDetailsTmp , dac );

        int i = 0;
        for ( DocDACCollegatiDetails docDACCollegatiDetails : dac ) {
            docDTOCollegatiDetailsTmp[ i ] = toDTO( docDACCollegatiDetails );
            i++;
        }

        return docDTOCollegatiDetailsTmp;
    }

    /**
     * Always a new DAC, with no proxy lookup; a null dto gives null.
     */
    @Override
    public DocDACCollegatiDetails toDAC(DocDTOCollegatiDetails dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        DocDACCollegatiDetails docDACCollegatiDetails = new DocDACCollegatiDetails();

        docDACCollegatiDetails.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        docDACCollegatiDetails.setPkid( dto.getPkid() );
        docDACCollegatiDetails.setCRUD( dto.getCRUD() );
        docDACCollegatiDetails.setDataIns( dto.getDataIns() );
        docDACCollegatiDetails.setDataUpd( dto.getDataUpd() );
        // User objects from the DTO are resolved back to Long ids, as the DAC stores them.
        docDACCollegatiDetails.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        docDACCollegatiDetails.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        docDACCollegatiDetails.setCountUpd( dto.getCountUpd() );
        // The repository document comes back as a full DAC, while the relations below become
        // objects of their DAC classes.
        docDACCollegatiDetails.setRepDocument( repDocumentMapper.toDAC( dto.getRepDocument() ) );
        // The owning master reference becomes a DocDACCollegatiMaster, the backend type of the
        // record that groups the linked documents.
        docDACCollegatiDetails.setDocCollegati( cdtMapper.resolve( dto.getDocCollegati(), DocDACCollegatiMaster.class ) );
        docDACCollegatiDetails.setOrdine( dto.getOrdine() );
        docDACCollegatiDetails.setTipo( dto.getTipo() );
        docDACCollegatiDetails.setDesAllegato( dto.getDesAllegato() );
        docDACCollegatiDetails.setLibraryName( dto.getLibraryName() );
        docDACCollegatiDetails.setRepLibrary( cdtMapper.resolve( dto.getRepLibrary(), RepDACLibrary.class ) );

        return docDACCollegatiDetails;
    }

    /**
     * DTO-to-DAC batches make no loadUserLogCache call; each element passes through toDAC, keeping
     * length, order and null positions.
     */
    @Override
    public DocDACCollegatiDetails[] toDAC(DocDTOCollegatiDetails[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        DocDACCollegatiDetails[] docDACCollegatiDetailsTmp = new DocDACCollegatiDetails[ dto.length ];

        int i = 0;
        for ( DocDTOCollegatiDetails docDTOCollegatiDetails : dto ) {
            docDACCollegatiDetailsTmp[ i ] = toDAC( docDTOCollegatiDetails );
            i++;
        }

        return docDACCollegatiDetailsTmp;
    }

    /**
     * List form of the array version, with an ArrayList sized to the input.
     */
    @Override
    public List<DocDACCollegatiDetails> toDAC(List<DocDTOCollegatiDetails> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<DocDACCollegatiDetails> list = new ArrayList<DocDACCollegatiDetails>( dto.size() );
        for ( DocDTOCollegatiDetails docDTOCollegatiDetails : dto ) {
            list.add( toDAC( docDTOCollegatiDetails ) );
        }

        return list;
    }

    /**
     * Array in, list out; same per-element delegation to toDAC.
     */
    @Override
    public List<DocDACCollegatiDetails> toDACList(DocDTOCollegatiDetails[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<DocDACCollegatiDetails> list = new ArrayList<DocDACCollegatiDetails>( dto.length );
        for ( DocDTOCollegatiDetails docDTOCollegatiDetails : dto ) {
            list.add( toDAC( docDTOCollegatiDetails ) );
        }

        return list;
    }

    /**
     * List in, array out; the index i follows the list's order.
     */
    @Override
    public DocDACCollegatiDetails[] toDACArray(List<DocDTOCollegatiDetails> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        DocDACCollegatiDetails[] docDACCollegatiDetailsTmp = new DocDACCollegatiDetails[ dto.size() ];

        int i = 0;
        for ( DocDTOCollegatiDetails docDTOCollegatiDetails : dto ) {
            docDACCollegatiDetailsTmp[ i ] = toDAC( docDTOCollegatiDetails );
            i++;
        }

        return docDACCollegatiDetailsTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public DocDACCollegatiDetails copyFieldsFromDtoToDac(DocDTOCollegatiDetails dto , DocDACCollegatiDetails dac) throws WebException {
        // dac must be non-null whenever dto is, since its setters run with no check on it.
        if ( dto == null ) {
            return null;
        }

        // Every listed field is overwritten, pkid, CRUD and nulls from the dto included, with the
        // same conversions as toDAC.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // A new repository document DAC replaces the one dac held; it is not merged into it.
        dac.setRepDocument( repDocumentMapper.toDAC( dto.getRepDocument() ) );
        dac.setDocCollegati( cdtMapper.resolve( dto.getDocCollegati(), DocDACCollegatiMaster.class ) );
        dac.setOrdine( dto.getOrdine() );
        dac.setTipo( dto.getTipo() );
        dac.setDesAllegato( dto.getDesAllegato() );
        dac.setLibraryName( dto.getLibraryName() );
        dac.setRepLibrary( cdtMapper.resolve( dto.getRepLibrary(), RepDACLibrary.class ) );

        return dac;
    }
}


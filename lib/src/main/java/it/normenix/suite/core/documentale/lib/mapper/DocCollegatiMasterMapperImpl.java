/*
 * Converts linked-document masters between the backend DAC and the client DTO in both directions,
 * singly, in arrays or in lists, and also copies a DTO onto an existing DAC. Each collection
 * method allocates its result at the source size and hands every element to the single-element
 * method of the same direction, so the per-record rules live only in toDTO(DocDACCollegatiMaster)
 * and toDAC(DocDTOCollegatiMaster). The nested details go through DocCollegatiDetailsMapper, the
 * messages through MsgMessagesMapper, and the audit users through CdtMapper.
 */
package it.normenix.suite.core.documentale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiMaster;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between DocDACCollegatiMaster and DocDTOCollegatiMaster. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class DocCollegatiMasterMapperImpl extends DocCollegatiMasterMapper {

    /**
     * The three delegates come from MapStruct's Mappers factory when this object is built rather
     * than being injected, so each instance of this mapper holds its own references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final DocCollegatiDetailsMapper docCollegatiDetailsMapper = Mappers.getMapper( DocCollegatiDetailsMapper.class );

    @Override
    public DocDTOCollegatiMaster toDTO(DocDACCollegatiMaster dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOCollegatiMaster docDTOCollegatiMaster = new DocDTOCollegatiMaster();
        // resolveProxy receives the fresh DTO and the source; when it returns non-null, that
        // object is returned as it is and none of the copies below run, so any field mapping added
        // here is skipped on that path.
        DocDTOCollegatiMaster target = cdtMapper.resolveProxy( docDTOCollegatiMaster , dac );
        if ( target != null ) {
            return target;
        }

        // Messages, CRUD state, key, insert and update dates and the counter are copied straight;
        // the insert and update users pass through toCdtDTOUserLog, and toDAC turns them back into
        // Long ids with resolve.
        docDTOCollegatiMaster.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        docDTOCollegatiMaster.setCRUD( dac.getCRUD() );
        docDTOCollegatiMaster.setPkid( dac.getPkid() );
        docDTOCollegatiMaster.setDataIns( dac.getDataIns() );
        docDTOCollegatiMaster.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        docDTOCollegatiMaster.setDataUpd( dac.getDataUpd() );
        docDTOCollegatiMaster.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        docDTOCollegatiMaster.setCountUpd( dac.getCountUpd() );
        // The details go through DocCollegatiDetailsMapper's toDTOArray here and through its
        // toDACList on the way back, so the DTO side holds them as an array.
        docDTOCollegatiMaster.setDetails( docCollegatiDetailsMapper.toDTOArray( dac.getDetails() ) );


        return docDTOCollegatiMaster;
    }

    @Override
    public DocDTOCollegatiMaster[] toDTO(DocDACCollegatiMaster[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOCollegatiMaster[] docDTOCollegatiMasterTmp = new DocDTOCollegatiMaster[ dac.length ];
        // loadUserLogCache receives the still-empty result and the whole source once, before any
        // element is mapped; the single-element toDTO never calls it, so mapping records one by
        // one skips that step.
        cdtMapper.loadUserLogCache( docDTOCollegatiMasterTmp , dac );

        // i is the slot of the current element, so the output keeps the source order; a null
        // element gives a null slot because toDTO returns null for it, and an empty source gives
        // an empty array.
        int i = 0;
        for ( DocDACCollegatiMaster docDACCollegatiMaster : dac ) {
            docDTOCollegatiMasterTmp[ i ] = toDTO( docDACCollegatiMaster );
            i++;
        }

        return docDTOCollegatiMasterTmp;
    }

    @Override
    public List<DocDTOCollegatiMaster> toDTO(List<DocDACCollegatiMaster> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity is the source size: 3 masters give a list with capacity 3 that holds the 3
        // mapped DTOs in source order.
        List<DocDTOCollegatiMaster> list = new ArrayList<DocDTOCollegatiMaster>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( DocDACCollegatiMaster docDACCollegatiMaster : dac ) {
            list.add( toDTO( docDACCollegatiMaster ) );
        }

        return list;
    }

    @Override
    public List<DocDTOCollegatiMaster> toDTOList(DocDACCollegatiMaster[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // These are the same steps as the list overload, with the size taken from the array
        // length.
        List<DocDTOCollegatiMaster> list = new ArrayList<DocDTOCollegatiMaster>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( DocDACCollegatiMaster docDACCollegatiMaster : dac ) {
            list.add( toDTO( docDACCollegatiMaster ) );
        }

        return list;
    }

    @Override
    public DocDTOCollegatiMaster[] toDTOArray(List<DocDACCollegatiMaster> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOCollegatiMaster[] docDTOCollegatiMasterTmp = new DocDTOCollegatiMaster[ dac.size() ];
        cdtMapper.loadUserLogCache( docDTOCollegatiMasterTmp , dac );

        int i = 0;
        for ( DocDACCollegatiMaster docDACCollegatiMaster : dac ) {
            docDTOCollegatiMasterTmp[ i ] = toDTO( docDACCollegatiMaster );
            i++;
        }

        return docDTOCollegatiMasterTmp;
    }

    @Override
    public DocDACCollegatiMaster toDAC(DocDTOCollegatiMaster dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC gets the same set of fields that toDTO copies, but there is no proxy check in
        // this direction, so every non-null DTO produces a new DAC.
        DocDACCollegatiMaster docDACCollegatiMaster = new DocDACCollegatiMaster();

        docDACCollegatiMaster.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        docDACCollegatiMaster.setPkid( dto.getPkid() );
        docDACCollegatiMaster.setCRUD( dto.getCRUD() );
        docDACCollegatiMaster.setDataIns( dto.getDataIns() );
        docDACCollegatiMaster.setDataUpd( dto.getDataUpd() );
        // resolve turns the DTO's user value into the Long id the DAC stores, which is the inverse
        // direction of toCdtDTOUserLog in toDTO.
        docDACCollegatiMaster.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        docDACCollegatiMaster.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        docDACCollegatiMaster.setCountUpd( dto.getCountUpd() );
        docDACCollegatiMaster.setDetails( docCollegatiDetailsMapper.toDACList( dto.getDetails() ) );


        return docDACCollegatiMaster;
    }

    @Override
    public DocDACCollegatiMaster[] toDAC(DocDTOCollegatiMaster[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DTO-to-DAC collection methods have no loadUserLogCache step; they only call toDAC
        // for each element, and null elements give null slots.
        DocDACCollegatiMaster[] docDACCollegatiMasterTmp = new DocDACCollegatiMaster[ dto.length ];

        int i = 0;
        for ( DocDTOCollegatiMaster docDTOCollegatiMaster : dto ) {
            docDACCollegatiMasterTmp[ i ] = toDAC( docDTOCollegatiMaster );
            i++;
        }

        return docDACCollegatiMasterTmp;
    }

    @Override
    public List<DocDACCollegatiMaster> toDAC(List<DocDTOCollegatiMaster> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<DocDACCollegatiMaster> list = new ArrayList<DocDACCollegatiMaster>( dto.size() );
        for ( DocDTOCollegatiMaster docDTOCollegatiMaster : dto ) {
            list.add( toDAC( docDTOCollegatiMaster ) );
        }

        return list;
    }

    @Override
    public List<DocDACCollegatiMaster> toDACList(DocDTOCollegatiMaster[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<DocDACCollegatiMaster> list = new ArrayList<DocDACCollegatiMaster>( dto.length );
        for ( DocDTOCollegatiMaster docDTOCollegatiMaster : dto ) {
            list.add( toDAC( docDTOCollegatiMaster ) );
        }

        return list;
    }

    @Override
    public DocDACCollegatiMaster[] toDACArray(List<DocDTOCollegatiMaster> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        DocDACCollegatiMaster[] docDACCollegatiMasterTmp = new DocDACCollegatiMaster[ dto.size() ];

        int i = 0;
        for ( DocDTOCollegatiMaster docDTOCollegatiMaster : dto ) {
            docDACCollegatiMasterTmp[ i ] = toDAC( docDTOCollegatiMaster );
            i++;
        }

        return docDACCollegatiMasterTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public DocDACCollegatiMaster copyFieldsFromDtoToDac(DocDTOCollegatiMaster dto , DocDACCollegatiMaster dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is non-null, or this first setter throws
        // NullPointerException. Every listed field is overwritten, pkid and CRUD included, and the
        // details are set to the new list that toDACList builds from the DTO.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDetails( docCollegatiDetailsMapper.toDACList( dto.getDetails() ) );


        return dac;
    }
}


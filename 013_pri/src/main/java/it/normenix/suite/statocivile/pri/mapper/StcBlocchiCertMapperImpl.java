/*
 * Converts certificate-block records between StcDACBlocchiCert and StcDTOBlocchiCert, singly or in
 * arrays and lists. The collection methods are plain loops over the single-object toDTO and toDAC.
 * The DTO-bound ones first call cdtMapper.loadUserLogCache once for the whole batch. Beyond
 * messages and the audit fields, the only data moved is desBlocco and flgDaBonificare, copied
 * unchanged; this class maps no relation field.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOBlocchiCert;
import it.saga.pubblici.statocivile.StcDACBlocchiCert;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACBlocchiCert and StcDTOBlocchiCert. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcBlocchiCertMapperImpl extends StcBlocchiCertMapper {

    /**
     * Obtained once per instance from MapStruct's Mappers factory and shared by every conversion
     * in this class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * If cdtMapper.resolveProxy returns a DTO, that object is returned and nothing below runs.
     * Otherwise the new DTO receives the messages, the CRUD value, pkid, the audit data and the
     * two plain fields. A null dac returns null.
     */
    @Override
    public StcDTOBlocchiCert toDTO(StcDACBlocchiCert dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOBlocchiCert stcDTOBlocchiCert = new StcDTOBlocchiCert();
        StcDTOBlocchiCert target = cdtMapper.resolveProxy( stcDTOBlocchiCert , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOBlocchiCert.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOBlocchiCert.setCRUD( dac.getCRUD() );
        stcDTOBlocchiCert.setPkid( dac.getPkid() );
        stcDTOBlocchiCert.setDataIns( dac.getDataIns() );
        // Both user ids go through cdtMapper.toCdtDTOUserLog; in batch calls, loadUserLogCache has
        // already run.
        stcDTOBlocchiCert.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOBlocchiCert.setDataUpd( dac.getDataUpd() );
        stcDTOBlocchiCert.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOBlocchiCert.setCountUpd( dac.getCountUpd() );
        // Description and flag pass through unchanged.
        stcDTOBlocchiCert.setDesBlocco( dac.getDesBlocco() );
        stcDTOBlocchiCert.setFlgDaBonificare( dac.getFlgDaBonificare() );

        return stcDTOBlocchiCert;
    }

    /**
     * Preserves length and order: [a, b, null] gives [toDTO(a), toDTO(b), null]. An empty array
     * gives an empty array.
     */
    @Override
    public StcDTOBlocchiCert[] toDTO(StcDACBlocchiCert[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOBlocchiCert[] stcDTOBlocchiCertTmp = new StcDTOBlocchiCert[ dac.length ];
        // Called once with the still-empty target and the full source, before any element is
        // converted.
        cdtMapper.loadUserLogCache( stcDTOBlocchiCertTmp , dac );

        // The counter stays aligned with the for-each so each output sits at its input's index.
        int i = 0;
        for ( StcDACBlocchiCert stcDACBlocchiCert : dac ) {
            stcDTOBlocchiCertTmp[ i ] = toDTO( stcDACBlocchiCert );
            i++;
        }

        return stcDTOBlocchiCertTmp;
    }

    /**
     * Builds a list with capacity set to the input size, appending in order.
     */
    @Override
    public List<StcDTOBlocchiCert> toDTO(List<StcDACBlocchiCert> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOBlocchiCert> list = new ArrayList<StcDTOBlocchiCert>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACBlocchiCert stcDACBlocchiCert : dac ) {
            list.add( toDTO( stcDACBlocchiCert ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the cache call first.
     */
    @Override
    public List<StcDTOBlocchiCert> toDTOList(StcDACBlocchiCert[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOBlocchiCert> list = new ArrayList<StcDTOBlocchiCert>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACBlocchiCert stcDACBlocchiCert : dac ) {
            list.add( toDTO( stcDACBlocchiCert ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dac.size() and filled in iteration order.
     */
    @Override
    public StcDTOBlocchiCert[] toDTOArray(List<StcDACBlocchiCert> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOBlocchiCert[] stcDTOBlocchiCertTmp = new StcDTOBlocchiCert[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOBlocchiCertTmp , dac );

        int i = 0;
        for ( StcDACBlocchiCert stcDACBlocchiCert : dac ) {
            stcDTOBlocchiCertTmp[ i ] = toDTO( stcDACBlocchiCert );
            i++;
        }

        return stcDTOBlocchiCertTmp;
    }

    /**
     * Creates a new DAC on every call; there is no proxy step here, unlike toDTO.
     */
    @Override
    public StcDACBlocchiCert toDAC(StcDTOBlocchiCert dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACBlocchiCert stcDACBlocchiCert = new StcDACBlocchiCert();

        stcDACBlocchiCert.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACBlocchiCert.setPkid( dto.getPkid() );
        stcDACBlocchiCert.setCRUD( dto.getCRUD() );
        stcDACBlocchiCert.setDataIns( dto.getDataIns() );
        stcDACBlocchiCert.setDataUpd( dto.getDataUpd() );
        // User ids are resolved back to Long by cdtMapper, reversing toCdtDTOUserLog.
        stcDACBlocchiCert.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACBlocchiCert.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACBlocchiCert.setCountUpd( dto.getCountUpd() );
        stcDACBlocchiCert.setDesBlocco( dto.getDesBlocco() );
        stcDACBlocchiCert.setFlgDaBonificare( dto.getFlgDaBonificare() );

        return stcDACBlocchiCert;
    }

    /**
     * The batch methods that build DACs skip the cache call and send each element to toDAC.
     */
    @Override
    public StcDACBlocchiCert[] toDAC(StcDTOBlocchiCert[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACBlocchiCert[] stcDACBlocchiCertTmp = new StcDACBlocchiCert[ dto.length ];

        int i = 0;
        for ( StcDTOBlocchiCert stcDTOBlocchiCert : dto ) {
            stcDACBlocchiCertTmp[ i ] = toDAC( stcDTOBlocchiCert );
            i++;
        }

        return stcDACBlocchiCertTmp;
    }

    /**
     * Converts a list to a list, preserving order.
     */
    @Override
    public List<StcDACBlocchiCert> toDAC(List<StcDTOBlocchiCert> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACBlocchiCert> list = new ArrayList<StcDACBlocchiCert>( dto.size() );
        for ( StcDTOBlocchiCert stcDTOBlocchiCert : dto ) {
            list.add( toDAC( stcDTOBlocchiCert ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, preserving order.
     */
    @Override
    public List<StcDACBlocchiCert> toDACList(StcDTOBlocchiCert[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACBlocchiCert> list = new ArrayList<StcDACBlocchiCert>( dto.length );
        for ( StcDTOBlocchiCert stcDTOBlocchiCert : dto ) {
            list.add( toDAC( stcDTOBlocchiCert ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array, filled by position.
     */
    @Override
    public StcDACBlocchiCert[] toDACArray(List<StcDTOBlocchiCert> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACBlocchiCert[] stcDACBlocchiCertTmp = new StcDACBlocchiCert[ dto.size() ];

        int i = 0;
        for ( StcDTOBlocchiCert stcDTOBlocchiCert : dto ) {
            stcDACBlocchiCertTmp[ i ] = toDAC( stcDTOBlocchiCert );
            i++;
        }

        return stcDACBlocchiCertTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACBlocchiCert copyFieldsFromDtoToDac(StcDTOBlocchiCert dto , StcDACBlocchiCert dac) throws WebException {
        // With a non-null dto, dac must be non-null, since it is written to directly.
        if ( dto == null ) {
            return null;
        }

        // Overwrites the same fields toDAC sets, converted the same way, on the caller's dac, and
        // then returns that same object.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDesBlocco( dto.getDesBlocco() );
        dac.setFlgDaBonificare( dto.getFlgDaBonificare() );

        return dac;
    }
}

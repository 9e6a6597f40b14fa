/*
 * Converts StcDACAttiAccessi entities to StcDTOAttiAccessi and back, singly or over arrays and
 * lists, with every collection method looping over the single-element toDTO or toDAC. Besides
 * messages and audit fields, two references are carried. Atto travels as a pk lite reference
 * resolved back to StcDACAttiTestata, and stAccesso as a static-id lite reference resolved back to
 * TerDACAccessi. copyFieldsFromDtoToDac applies toDAC's assignments to an existing entity, and
 * only the DTO-producing collection methods call cdtMapper.loadUserLogCache, once before their
 * loop.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAccessi;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiAccessi and StcDTOAttiAccessi. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiAccessiMapperImpl extends StcAttiAccessiMapper {

    /**
     * Shared by all methods for user logs, lite references, resolve and the proxy check. It is
     * obtained through MapStruct's Mappers.getMapper when this mapper is constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null entity gives null before any other work is done.
     */
    @Override
    public StcDTOAttiAccessi toDTO(StcDACAttiAccessi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAccessi stcDTOAttiAccessi = new StcDTOAttiAccessi();
        // A non-null result from resolveProxy is returned in place of the fresh DTO, and none of
        // the copies below run. Only a null result lets the fresh instance be filled.
        StcDTOAttiAccessi target = cdtMapper.resolveProxy( stcDTOAttiAccessi , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiAccessi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiAccessi.setCRUD( dac.getCRUD() );
        stcDTOAttiAccessi.setPkid( dac.getPkid() );
        stcDTOAttiAccessi.setDataIns( dac.getDataIns() );
        stcDTOAttiAccessi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiAccessi.setDataUpd( dac.getDataUpd() );
        stcDTOAttiAccessi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiAccessi.setCountUpd( dac.getCountUpd() );
        // Atto uses the static toCdtDTOPkLite and stAccesso the static toCdtDTOStaticIdLite. toDAC
        // must resolve each of them with its matching class, so a change to either form needs a
        // matching change there.
        stcDTOAttiAccessi.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiAccessi.setStAccesso( CdtMapper.toCdtDTOStaticIdLite( dac.getStAccesso() ) );

        return stcDTOAttiAccessi;
    }

    /**
     * Array to array with the same length, where index i holds toDTO of element i. A null element
     * stays null in place; for example, [a, null, b] gives [dtoA, null, dtoB].
     */
    @Override
    public StcDTOAttiAccessi[] toDTO(StcDACAttiAccessi[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAccessi[] stcDTOAttiAccessiTmp = new StcDTOAttiAccessi[ dac.length ];
        // Called once, with the empty pre-sized target and the whole source, before any element is
        // converted. It precedes every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( stcDTOAttiAccessiTmp , dac );

        int i = 0;
        for ( StcDACAttiAccessi stcDACAttiAccessi : dac ) {
            stcDTOAttiAccessiTmp[ i ] = toDTO( stcDACAttiAccessi );
            i++;
        }

        return stcDTOAttiAccessiTmp;
    }

    /**
     * List to list, pre-sized to the source and filled in iteration order.
     */
    @Override
    public List<StcDTOAttiAccessi> toDTO(List<StcDACAttiAccessi> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiAccessi> list = new ArrayList<StcDTOAttiAccessi>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAccessi stcDACAttiAccessi : dac ) {
            list.add( toDTO( stcDACAttiAccessi ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the capacity taken from dac.length.
     */
    @Override
    public List<StcDTOAttiAccessi> toDTOList(StcDACAttiAccessi[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiAccessi> list = new ArrayList<StcDTOAttiAccessi>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAccessi stcDACAttiAccessi : dac ) {
            list.add( toDTO( stcDACAttiAccessi ) );
        }

        return list;
    }

    /**
     * List in, array out. The running index keeps the array order equal to the list's iteration
     * order.
     */
    @Override
    public StcDTOAttiAccessi[] toDTOArray(List<StcDACAttiAccessi> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAccessi[] stcDTOAttiAccessiTmp = new StcDTOAttiAccessi[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiAccessiTmp , dac );

        int i = 0;
        for ( StcDACAttiAccessi stcDACAttiAccessi : dac ) {
            stcDTOAttiAccessiTmp[ i ] = toDTO( stcDACAttiAccessi );
            i++;
        }

        return stcDTOAttiAccessiTmp;
    }

    /**
     * Builds a new entity for each non-null DTO. There is no proxy check here, unlike toDTO.
     */
    @Override
    public StcDACAttiAccessi toDAC(StcDTOAttiAccessi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiAccessi stcDACAttiAccessi = new StcDACAttiAccessi();

        stcDACAttiAccessi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiAccessi.setPkid( dto.getPkid() );
        stcDACAttiAccessi.setCRUD( dto.getCRUD() );
        stcDACAttiAccessi.setDataIns( dto.getDataIns() );
        stcDACAttiAccessi.setDataUpd( dto.getDataUpd() );
        // resolve turns the user-log DTOs back into Long ids, and the two lite references into
        // StcDACAttiTestata and TerDACAccessi.
        stcDACAttiAccessi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiAccessi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiAccessi.setCountUpd( dto.getCountUpd() );
        stcDACAttiAccessi.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiAccessi.setStAccesso( cdtMapper.resolve( dto.getStAccesso(), TerDACAccessi.class ) );

        return stcDACAttiAccessi;
    }

    /**
     * The DTO-to-entity collection overloads make no loadUserLogCache call. Each element goes
     * through toDAC and keeps its index, nulls included.
     */
    @Override
    public StcDACAttiAccessi[] toDAC(StcDTOAttiAccessi[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiAccessi[] stcDACAttiAccessiTmp = new StcDACAttiAccessi[ dto.length ];

        int i = 0;
        for ( StcDTOAttiAccessi stcDTOAttiAccessi : dto ) {
            stcDACAttiAccessiTmp[ i ] = toDAC( stcDTOAttiAccessi );
            i++;
        }

        return stcDACAttiAccessiTmp;
    }

    @Override
    public List<StcDACAttiAccessi> toDAC(List<StcDTOAttiAccessi> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAccessi> list = new ArrayList<StcDACAttiAccessi>( dto.size() );
        for ( StcDTOAttiAccessi stcDTOAttiAccessi : dto ) {
            list.add( toDAC( stcDTOAttiAccessi ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiAccessi> toDACList(StcDTOAttiAccessi[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAccessi> list = new ArrayList<StcDACAttiAccessi>( dto.length );
        for ( StcDTOAttiAccessi stcDTOAttiAccessi : dto ) {
            list.add( toDAC( stcDTOAttiAccessi ) );
        }

        return list;
    }

    @Override
    public StcDACAttiAccessi[] toDACArray(List<StcDTOAttiAccessi> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiAccessi[] stcDACAttiAccessiTmp = new StcDACAttiAccessi[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiAccessi stcDTOAttiAccessi : dto ) {
            stcDACAttiAccessiTmp[ i ] = toDAC( stcDTOAttiAccessi );
            i++;
        }

        return stcDACAttiAccessiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiAccessi copyFieldsFromDtoToDac(StcDTOAttiAccessi dto , StcDACAttiAccessi dac) throws WebException {
        // dac must be non-null whenever dto is non-null, because the first setter below
        // dereferences it.
        if ( dto == null ) {
            return null;
        }

        // Overwrites every mapped field of the caller's entity, pkid and CRUD included, with the
        // DTO's values even when they are null. Unmapped fields of dac are left untouched, and the
        // same instance is returned.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setStAccesso( cdtMapper.resolve( dto.getStAccesso(), TerDACAccessi.class ) );

        return dac;
    }
}

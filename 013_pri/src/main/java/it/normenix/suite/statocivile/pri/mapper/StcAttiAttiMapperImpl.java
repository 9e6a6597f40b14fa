/*
 * Converts between StcDACAttiAtti and StcDTOAttiAtti, singly or in arrays and lists, and every
 * collection method calls the single-object toDTO or toDAC on each element in iteration order. The
 * flat fields (cod, ufficio, anno, parte, serie, volume, numero, tomo, idSubSerie) are copied as
 * they stand. The nested atto, attiFormula and stComune are handed to three dedicated mappers in
 * both directions, so their shape on each side is whatever those mappers produce. Messages and
 * user logs go through msgMessagesMapper and cdtMapper. Only DTO-direction collections call
 * cdtMapper.loadUserLogCache, once, before converting elements.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.saga.pubblici.statocivile.StcDACAttiAtti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiAtti and StcDTOAttiAtti. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcAttiAttiMapperImpl extends StcAttiAttiMapper {

    /**
     * Handles proxies, user logs and the pre-loop loadUserLogCache call; in this mapper its
     * resolve is used only for user ids, not for relations.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * These three mappers handle the nested atto, attiFormula and stComune in both directions, and
     * each is obtained once per instance from the Mappers factory.
     */
    private final StcAttiFormuleMapper stcAttiFormuleMapper = Mappers.getMapper( StcAttiFormuleMapper.class );
    private final StcAttiTestataLocalMapper stcAttiTestataLocalMapper = Mappers.getMapper( StcAttiTestataLocalMapper.class );
    private final TerComuniMapper terComuniMapper = Mappers.getMapper( TerComuniMapper.class );

    @Override
    public StcDTOAttiAtti toDTO(StcDACAttiAtti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAtti stcDTOAttiAtti = new StcDTOAttiAtti();
        // A non-null result from resolveProxy is returned unchanged, so the three nested mappers
        // below are not called for it.
        StcDTOAttiAtti target = cdtMapper.resolveProxy( stcDTOAttiAtti , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiAtti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiAtti.setCRUD( dac.getCRUD() );
        stcDTOAttiAtti.setPkid( dac.getPkid() );
        stcDTOAttiAtti.setDataIns( dac.getDataIns() );
        // The insert and update users become CdtDTOUserLog, and toDAC reverses this with
        // resolve(…, Long.class).
        stcDTOAttiAtti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiAtti.setDataUpd( dac.getDataUpd() );
        stcDTOAttiAtti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiAtti.setCountUpd( dac.getCountUpd() );
        stcDTOAttiAtti.setCod( dac.getCod() );
        stcDTOAttiAtti.setUfficio( dac.getUfficio() );
        stcDTOAttiAtti.setAnno( dac.getAnno() );
        stcDTOAttiAtti.setParte( dac.getParte() );
        stcDTOAttiAtti.setSerie( dac.getSerie() );
        stcDTOAttiAtti.setVolume( dac.getVolume() );
        stcDTOAttiAtti.setNumero( dac.getNumero() );
        stcDTOAttiAtti.setTomo( dac.getTomo() );
        // The nested header, formula and municipality are mapped by full mappers rather than the
        // static toCdtDTOPkLite. What reaches the DTO, including for a null source, is therefore
        // decided by stcAttiTestataLocalMapper, stcAttiFormuleMapper and terComuniMapper.
        stcDTOAttiAtti.setAtto( stcAttiTestataLocalMapper.toDTO( dac.getAtto() ) );
        stcDTOAttiAtti.setAttiFormula( stcAttiFormuleMapper.toDTO( dac.getAttiFormula() ) );
        stcDTOAttiAtti.setStComune( terComuniMapper.toDTO( dac.getStComune() ) );
        // idSubSerie is copied as it is, with no lookup.
        stcDTOAttiAtti.setIdSubSerie( dac.getIdSubSerie() );

        return stcDTOAttiAtti;
    }

    @Override
    public StcDTOAttiAtti[] toDTO(StcDACAttiAtti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The length matches the input, and null elements come back as null at the same index, so
        // [x, null] gives [X, null].
        StcDTOAttiAtti[] stcDTOAttiAttiTmp = new StcDTOAttiAtti[ dac.length ];
        // Receives only the outer array and source, and runs before the loop, ahead of every
        // nested mapper call made from toDTO.
        cdtMapper.loadUserLogCache( stcDTOAttiAttiTmp , dac );

        int i = 0;
        for ( StcDACAttiAtti stcDACAttiAtti : dac ) {
            stcDTOAttiAttiTmp[ i ] = toDTO( stcDACAttiAtti );
            i++;
        }

        return stcDTOAttiAttiTmp;
    }

    @Override
    public List<StcDTOAttiAtti> toDTO(List<StcDACAttiAtti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // This is capacity only; the list ends with one entry per source element.
        List<StcDTOAttiAtti> list = new ArrayList<StcDTOAttiAtti>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAtti stcDACAttiAtti : dac ) {
            list.add( toDTO( stcDACAttiAtti ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiAtti> toDTOList(StcDACAttiAtti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiAtti> list = new ArrayList<StcDTOAttiAtti>( dac.length );
        // With an array source and a list target, this makes the same single pre-loop call as the
        // other DTO-direction collections.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAtti stcDACAttiAtti : dac ) {
            list.add( toDTO( stcDACAttiAtti ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiAtti[] toDTOArray(List<StcDACAttiAtti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size(), and its slots fill in the list's iteration order
        // starting at 0.
        StcDTOAttiAtti[] stcDTOAttiAttiTmp = new StcDTOAttiAtti[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiAttiTmp , dac );

        int i = 0;
        for ( StcDACAttiAtti stcDACAttiAtti : dac ) {
            stcDTOAttiAttiTmp[ i ] = toDTO( stcDACAttiAtti );
            i++;
        }

        return stcDTOAttiAttiTmp;
    }

    @Override
    public StcDACAttiAtti toDAC(StcDTOAttiAtti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always new; there is no proxy check and no loadUserLogCache call toward the DAC.
        StcDACAttiAtti stcDACAttiAtti = new StcDACAttiAtti();

        stcDACAttiAtti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiAtti.setPkid( dto.getPkid() );
        stcDACAttiAtti.setCRUD( dto.getCRUD() );
        stcDACAttiAtti.setDataIns( dto.getDataIns() );
        stcDACAttiAtti.setDataUpd( dto.getDataUpd() );
        stcDACAttiAtti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiAtti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiAtti.setCountUpd( dto.getCountUpd() );
        stcDACAttiAtti.setCod( dto.getCod() );
        stcDACAttiAtti.setUfficio( dto.getUfficio() );
        stcDACAttiAtti.setAnno( dto.getAnno() );
        stcDACAttiAtti.setParte( dto.getParte() );
        stcDACAttiAtti.setSerie( dto.getSerie() );
        stcDACAttiAtti.setVolume( dto.getVolume() );
        stcDACAttiAtti.setNumero( dto.getNumero() );
        stcDACAttiAtti.setTomo( dto.getTomo() );
        // The nested mappers' toDAC methods rebuild atto, attiFormula and stComune, so this
        // direction also leaves their handling, null included, to those mappers.
        stcDACAttiAtti.setAtto( stcAttiTestataLocalMapper.toDAC( dto.getAtto() ) );
        stcDACAttiAtti.setAttiFormula( stcAttiFormuleMapper.toDAC( dto.getAttiFormula() ) );
        stcDACAttiAtti.setStComune( terComuniMapper.toDAC( dto.getStComune() ) );
        stcDACAttiAtti.setIdSubSerie( dto.getIdSubSerie() );

        return stcDACAttiAtti;
    }

    @Override
    public StcDACAttiAtti[] toDAC(StcDTOAttiAtti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is one slot per DTO, and a null DTO maps to a null slot at the same index.
        StcDACAttiAtti[] stcDACAttiAttiTmp = new StcDACAttiAtti[ dto.length ];

        int i = 0;
        for ( StcDTOAttiAtti stcDTOAttiAtti : dto ) {
            stcDACAttiAttiTmp[ i ] = toDAC( stcDTOAttiAtti );
            i++;
        }

        return stcDACAttiAttiTmp;
    }

    @Override
    public List<StcDACAttiAtti> toDAC(List<StcDTOAttiAtti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAtti> list = new ArrayList<StcDACAttiAtti>( dto.size() );
        for ( StcDTOAttiAtti stcDTOAttiAtti : dto ) {
            list.add( toDAC( stcDTOAttiAtti ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiAtti> toDACList(StcDTOAttiAtti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAtti> list = new ArrayList<StcDACAttiAtti>( dto.length );
        for ( StcDTOAttiAtti stcDTOAttiAtti : dto ) {
            list.add( toDAC( stcDTOAttiAtti ) );
        }

        return list;
    }

    @Override
    public StcDACAttiAtti[] toDACArray(List<StcDTOAttiAtti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A list of n DTOs yields an array of length n, filled in iteration order.
        StcDACAttiAtti[] stcDACAttiAttiTmp = new StcDACAttiAtti[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiAtti stcDTOAttiAtti : dto ) {
            stcDACAttiAttiTmp[ i ] = toDAC( stcDTOAttiAtti );
            i++;
        }

        return stcDACAttiAttiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiAtti copyFieldsFromDtoToDac(StcDTOAttiAtti dto , StcDACAttiAtti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A non-null dac is needed whenever dto is non-null, or this setter throws
        // NullPointerException. Each field below is overwritten even with null. The nested atto,
        // attiFormula and stComune are replaced by what the nested toDAC returns, not updated
        // through copyFieldsFromDtoToDac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setUfficio( dto.getUfficio() );
        dac.setAnno( dto.getAnno() );
        dac.setParte( dto.getParte() );
        dac.setSerie( dto.getSerie() );
        dac.setVolume( dto.getVolume() );
        dac.setNumero( dto.getNumero() );
        dac.setTomo( dto.getTomo() );
        dac.setAtto( stcAttiTestataLocalMapper.toDAC( dto.getAtto() ) );
        dac.setAttiFormula( stcAttiFormuleMapper.toDAC( dto.getAttiFormula() ) );
        dac.setStComune( terComuniMapper.toDAC( dto.getStComune() ) );
        dac.setIdSubSerie( dto.getIdSubSerie() );

        return dac;
    }
}


/*
 * Converts StcDACPraticheAzioni objects to StcDTOPraticheAzioni and back, one at a time or as
 * arrays and lists. Each collection method hands every element to the matching single-object
 * method, so the per-field rules live only in toDTO, toDAC and copyFieldsFromDtoToDac. On the way
 * out, the audit user ids become CdtDTOUserLog values and the Registro relation becomes a key-only
 * CdtDTOPkLite. On the way in, cdtMapper.resolve turns those back into Long ids and an
 * StcDACRegistri. The two helper mappers in the fields are the only state, and every method shares
 * them.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.pratiche.StcDTOPraticheAzioni;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.pratiche.dacs.StcDACPraticheAzioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACPraticheAzioni and StcDTOPraticheAzioni. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcPraticheAzioniMapperImpl extends StcPraticheAzioniMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when this object is built rather than
     * being injected, so they are present even when the class is created with new outside any
     * container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result is either whatever resolveProxy hands back or a freshly filled DTO, never a mix
     * of the two.
     */
    @Override
    public StcDTOPraticheAzioni toDTO(StcDACPraticheAzioni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOPraticheAzioni stcDTOPraticheAzioni = new StcDTOPraticheAzioni();
        // resolveProxy gets the still-empty DTO and the source; when it returns non-null, that
        // object is returned at once and none of the field copies below run on it.
        StcDTOPraticheAzioni target = cdtMapper.resolveProxy( stcDTOPraticheAzioni , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOPraticheAzioni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOPraticheAzioni.setCRUD( dac.getCRUD() );
        stcDTOPraticheAzioni.setPkid( dac.getPkid() );
        stcDTOPraticheAzioni.setDataIns( dac.getDataIns() );
        // The audit user ids use the instance method toCdtDTOUserLog; in the collection paths this
        // runs only after loadUserLogCache has seen the whole batch.
        stcDTOPraticheAzioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOPraticheAzioni.setDataUpd( dac.getDataUpd() );
        stcDTOPraticheAzioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOPraticheAzioni.setCountUpd( dac.getCountUpd() );
        stcDTOPraticheAzioni.setCod( dac.getCod() );
        // The relation goes through the static CdtMapper.toCdtDTOPkLite, not the cdtMapper field;
        // toDAC and copyFieldsFromDtoToDac rebuild it with cdtMapper.resolve against
        // StcDACRegistri.
        stcDTOPraticheAzioni.setRegistro( CdtMapper.toCdtDTOPkLite( dac.getRegistro() ) );
        stcDTOPraticheAzioni.setDes( dac.getDes() );
        stcDTOPraticheAzioni.setFlgTipo( dac.getFlgTipo() );
        stcDTOPraticheAzioni.setFlgTipoComAna( dac.getFlgTipoComAna() );

        return stcDTOPraticheAzioni;
    }

    @Override
    public StcDTOPraticheAzioni[] toDTO(StcDACPraticheAzioni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array has the input's length from the start, so loadUserLogCache receives it while
        // every slot is still null, together with the full source, once before any element is
        // converted.
        StcDTOPraticheAzioni[] stcDTOPraticheAzioniTmp = new StcDTOPraticheAzioni[ dac.length ];
        cdtMapper.loadUserLogCache( stcDTOPraticheAzioniTmp , dac );

        // i keeps output slot i paired with input element i; a null element maps to a null slot,
        // so three inputs with the middle one null give [dto, null, dto].
        int i = 0;
        for ( StcDACPraticheAzioni stcDACPraticheAzioni : dac ) {
            stcDTOPraticheAzioniTmp[ i ] = toDTO( stcDACPraticheAzioni );
            i++;
        }

        return stcDTOPraticheAzioniTmp;
    }

    @Override
    public List<StcDTOPraticheAzioni> toDTO(List<StcDACPraticheAzioni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size given to ArrayList is only an initial capacity: the list starts empty and
        // loadUserLogCache sees it empty, then it grows by add in input order.
        List<StcDTOPraticheAzioni> list = new ArrayList<StcDTOPraticheAzioni>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACPraticheAzioni stcDACPraticheAzioni : dac ) {
            list.add( toDTO( stcDACPraticheAzioni ) );
        }

        return list;
    }

    @Override
    public List<StcDTOPraticheAzioni> toDTOList(StcDACPraticheAzioni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the list overload but reading an array; an empty array still triggers one
        // loadUserLogCache call and yields an empty list.
        List<StcDTOPraticheAzioni> list = new ArrayList<StcDTOPraticheAzioni>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACPraticheAzioni stcDACPraticheAzioni : dac ) {
            list.add( toDTO( stcDACPraticheAzioni ) );
        }

        return list;
    }

    @Override
    public StcDTOPraticheAzioni[] toDTOArray(List<StcDACPraticheAzioni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size() before the loop, so the number of iterations must
        // match that size for every slot to be filled.
        StcDTOPraticheAzioni[] stcDTOPraticheAzioniTmp = new StcDTOPraticheAzioni[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOPraticheAzioniTmp , dac );

        int i = 0;
        for ( StcDACPraticheAzioni stcDACPraticheAzioni : dac ) {
            stcDTOPraticheAzioniTmp[ i ] = toDTO( stcDACPraticheAzioni );
            i++;
        }

        return stcDTOPraticheAzioniTmp;
    }

    @Override
    public StcDACPraticheAzioni toDAC(StcDTOPraticheAzioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, this always builds a new object and never consults resolveProxy or any
        // user-log cache.
        StcDACPraticheAzioni stcDACPraticheAzioni = new StcDACPraticheAzioni();

        stcDACPraticheAzioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACPraticheAzioni.setPkid( dto.getPkid() );
        stcDACPraticheAzioni.setCRUD( dto.getCRUD() );
        stcDACPraticheAzioni.setDataIns( dto.getDataIns() );
        stcDACPraticheAzioni.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class turns the CdtDTOUserLog values back into the plain ids the DAC
        // stores.
        stcDACPraticheAzioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACPraticheAzioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACPraticheAzioni.setCountUpd( dto.getCountUpd() );
        stcDACPraticheAzioni.setCod( dto.getCod() );
        // Rebuilds the Registro relation from the key-only form produced by toCdtDTOPkLite.
        stcDACPraticheAzioni.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );
        stcDACPraticheAzioni.setDes( dto.getDes() );
        stcDACPraticheAzioni.setFlgTipo( dto.getFlgTipo() );
        stcDACPraticheAzioni.setFlgTipoComAna( dto.getFlgTipoComAna() );

        return stcDACPraticheAzioni;
    }

    @Override
    public StcDACPraticheAzioni[] toDAC(StcDTOPraticheAzioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DTO-to-DAC collection methods do no batch preparation; each element, null included,
        // goes straight to toDAC, and slot i still matches input i.
        StcDACPraticheAzioni[] stcDACPraticheAzioniTmp = new StcDACPraticheAzioni[ dto.length ];

        int i = 0;
        for ( StcDTOPraticheAzioni stcDTOPraticheAzioni : dto ) {
            stcDACPraticheAzioniTmp[ i ] = toDAC( stcDTOPraticheAzioni );
            i++;
        }

        return stcDACPraticheAzioniTmp;
    }

    @Override
    public List<StcDACPraticheAzioni> toDAC(List<StcDTOPraticheAzioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Null elements are added as null, so the result always has exactly dto.size() entries.
        List<StcDACPraticheAzioni> list = new ArrayList<StcDACPraticheAzioni>( dto.size() );
        for ( StcDTOPraticheAzioni stcDTOPraticheAzioni : dto ) {
            list.add( toDAC( stcDTOPraticheAzioni ) );
        }

        return list;
    }

    @Override
    public List<StcDACPraticheAzioni> toDACList(StcDTOPraticheAzioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACPraticheAzioni> list = new ArrayList<StcDACPraticheAzioni>( dto.length );
        for ( StcDTOPraticheAzioni stcDTOPraticheAzioni : dto ) {
            list.add( toDAC( stcDTOPraticheAzioni ) );
        }

        return list;
    }

    @Override
    public StcDACPraticheAzioni[] toDACArray(List<StcDTOPraticheAzioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACPraticheAzioni[] stcDACPraticheAzioniTmp = new StcDACPraticheAzioni[ dto.size() ];

        int i = 0;
        for ( StcDTOPraticheAzioni stcDTOPraticheAzioni : dto ) {
            stcDACPraticheAzioniTmp[ i ] = toDAC( stcDTOPraticheAzioni );
            i++;
        }

        return stcDACPraticheAzioniTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACPraticheAzioni copyFieldsFromDtoToDac(StcDTOPraticheAzioni dto , StcDACPraticheAzioni dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is non-null, because this first setter dereferences
        // it; messages are replaced outright, not merged.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // The same fields as toDAC are overwritten here, pkid and CRUD included, so a dto with a
        // different pkid re-identifies the object passed in.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );
        dac.setDes( dto.getDes() );
        dac.setFlgTipo( dto.getFlgTipo() );
        dac.setFlgTipoComAna( dto.getFlgTipoComAna() );

        // This is the instance the caller passed in, so with a non-null dto the return value can
        // be ignored.
        return dac;
    }
}

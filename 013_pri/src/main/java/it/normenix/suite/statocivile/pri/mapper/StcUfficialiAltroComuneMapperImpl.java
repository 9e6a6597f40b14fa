/*
 * Converts UfficialiAltroComune records between DAC and DTO forms in both directions, as single
 * objects, arrays and lists. Each collection method sizes its result from the source and delegates
 * every element to toDTO or toDAC; only the DAC-to-DTO ones call loadUserLogCache, once, before
 * the loop. Two relations change shape. anagrafeUnica and comuneRif leave through the static
 * CdtMapper.toCdtDTOPkLite and come back through cdtMapper.resolve with An1DACAnagrafeUnica and
 * TerDACComuni as target types. The audit user ids and messages are converted as well, while
 * qualifica, delega and firma are assigned directly.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUfficialiAltroComune;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcDACUfficialiAltroComune;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACUfficialiAltroComune and StcDTOUfficialiAltroComune. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcUfficialiAltroComuneMapperImpl extends StcUfficialiAltroComuneMapper {

    /**
     * Fetched once per instance and used by all methods. The DTO-side relation conversion uses the
     * static CdtMapper.toCdtDTOPkLite instead of this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOUfficialiAltroComune toDTO(StcDACUfficialiAltroComune dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // resolveProxy receives the new DTO and dac. When it returns non-null, that object is
        // returned and nothing below runs, neither the user-log conversion nor the two relation
        // copies.
        StcDTOUfficialiAltroComune stcDTOUfficialiAltroComune = new StcDTOUfficialiAltroComune();
        StcDTOUfficialiAltroComune target = cdtMapper.resolveProxy( stcDTOUfficialiAltroComune , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOUfficialiAltroComune.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOUfficialiAltroComune.setCRUD( dac.getCRUD() );
        stcDTOUfficialiAltroComune.setPkid( dac.getPkid() );
        stcDTOUfficialiAltroComune.setDataIns( dac.getDataIns() );
        // The insert and update user ids pass through toCdtDTOUserLog; toDAC and
        // copyFieldsFromDtoToDac turn them back with resolve(..., Long.class).
        stcDTOUfficialiAltroComune.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOUfficialiAltroComune.setDataUpd( dac.getDataUpd() );
        stcDTOUfficialiAltroComune.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOUfficialiAltroComune.setCountUpd( dac.getCountUpd() );
        // Both relations are reduced by the static toCdtDTOPkLite rather than mapped in full; the
        // reverse direction needs cdtMapper.resolve with the matching DAC class for each.
        stcDTOUfficialiAltroComune.setAnagrafeUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafeUnica() ) );
        stcDTOUfficialiAltroComune.setComuneRif( CdtMapper.toCdtDTOPkLite( dac.getComuneRif() ) );
        // These three values have no conversion and are assigned as they are.
        stcDTOUfficialiAltroComune.setQualifica( dac.getQualifica() );
        stcDTOUfficialiAltroComune.setDelega( dac.getDelega() );
        stcDTOUfficialiAltroComune.setFirma( dac.getFirma() );

        return stcDTOUfficialiAltroComune;
    }

    @Override
    public StcDTOUfficialiAltroComune[] toDTO(StcDACUfficialiAltroComune[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOUfficialiAltroComune[] stcDTOUfficialiAltroComuneTmp = new StcDTOUfficialiAltroComune[ dac.length ];
        // Called exactly once, with the empty array and the full source, so it precedes every
        // toCdtDTOUserLog call made by toDTO inside the loop.
        cdtMapper.loadUserLogCache( stcDTOUfficialiAltroComuneTmp , dac );

        // The counter keeps each output at its input's index; a source of [a, null] becomes [A,
        // null], because toDTO returns null for null.
        int i = 0;
        for ( StcDACUfficialiAltroComune stcDACUfficialiAltroComune : dac ) {
            stcDTOUfficialiAltroComuneTmp[ i ] = toDTO( stcDACUfficialiAltroComune );
            i++;
        }

        return stcDTOUfficialiAltroComuneTmp;
    }

    @Override
    public List<StcDTOUfficialiAltroComune> toDTO(List<StcDACUfficialiAltroComune> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOUfficialiAltroComune> list = new ArrayList<StcDTOUfficialiAltroComune>( dac.size() );
        // The list gets the source size as capacity; the preload runs first, then the elements are
        // mapped in order, nulls included.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACUfficialiAltroComune stcDACUfficialiAltroComune : dac ) {
            list.add( toDTO( stcDACUfficialiAltroComune ) );
        }

        return list;
    }

    @Override
    public List<StcDTOUfficialiAltroComune> toDTOList(StcDACUfficialiAltroComune[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOUfficialiAltroComune> list = new ArrayList<StcDTOUfficialiAltroComune>( dac.length );
        // A zero-length array gives an empty list; only a null array gives null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACUfficialiAltroComune stcDACUfficialiAltroComune : dac ) {
            list.add( toDTO( stcDACUfficialiAltroComune ) );
        }

        return list;
    }

    @Override
    public StcDTOUfficialiAltroComune[] toDTOArray(List<StcDACUfficialiAltroComune> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from dac.size() before the loop; the list's iteration order fixes each result's
        // slot.
        StcDTOUfficialiAltroComune[] stcDTOUfficialiAltroComuneTmp = new StcDTOUfficialiAltroComune[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOUfficialiAltroComuneTmp , dac );

        int i = 0;
        for ( StcDACUfficialiAltroComune stcDACUfficialiAltroComune : dac ) {
            stcDTOUfficialiAltroComuneTmp[ i ] = toDTO( stcDACUfficialiAltroComune );
            i++;
        }

        return stcDTOUfficialiAltroComuneTmp;
    }

    @Override
    public StcDACUfficialiAltroComune toDAC(StcDTOUfficialiAltroComune dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No resolveProxy step in this direction: a fresh DAC is always created and filled.
        StcDACUfficialiAltroComune stcDACUfficialiAltroComune = new StcDACUfficialiAltroComune();

        stcDACUfficialiAltroComune.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACUfficialiAltroComune.setPkid( dto.getPkid() );
        stcDACUfficialiAltroComune.setCRUD( dto.getCRUD() );
        stcDACUfficialiAltroComune.setDataIns( dto.getDataIns() );
        stcDACUfficialiAltroComune.setDataUpd( dto.getDataUpd() );
        stcDACUfficialiAltroComune.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACUfficialiAltroComune.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACUfficialiAltroComune.setCountUpd( dto.getCountUpd() );
        // Each relation is resolved with its own DAC class, An1DACAnagrafeUnica for anagrafeUnica
        // and TerDACComuni for comuneRif, so changing a relation's type means changing the class
        // passed here and in copyFieldsFromDtoToDac.
        stcDACUfficialiAltroComune.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        stcDACUfficialiAltroComune.setComuneRif( cdtMapper.resolve( dto.getComuneRif(), TerDACComuni.class ) );
        stcDACUfficialiAltroComune.setQualifica( dto.getQualifica() );
        stcDACUfficialiAltroComune.setDelega( dto.getDelega() );
        stcDACUfficialiAltroComune.setFirma( dto.getFirma() );

        return stcDACUfficialiAltroComune;
    }

    @Override
    public StcDACUfficialiAltroComune[] toDAC(StcDTOUfficialiAltroComune[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DTO-to-DAC collection methods skip loadUserLogCache and call toDAC per element,
        // leaving nulls at their index.
        StcDACUfficialiAltroComune[] stcDACUfficialiAltroComuneTmp = new StcDACUfficialiAltroComune[ dto.length ];

        int i = 0;
        for ( StcDTOUfficialiAltroComune stcDTOUfficialiAltroComune : dto ) {
            stcDACUfficialiAltroComuneTmp[ i ] = toDAC( stcDTOUfficialiAltroComune );
            i++;
        }

        return stcDACUfficialiAltroComuneTmp;
    }

    @Override
    public List<StcDACUfficialiAltroComune> toDAC(List<StcDTOUfficialiAltroComune> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List order is kept; an empty input list gives an empty output list.
        List<StcDACUfficialiAltroComune> list = new ArrayList<StcDACUfficialiAltroComune>( dto.size() );
        for ( StcDTOUfficialiAltroComune stcDTOUfficialiAltroComune : dto ) {
            list.add( toDAC( stcDTOUfficialiAltroComune ) );
        }

        return list;
    }

    @Override
    public List<StcDACUfficialiAltroComune> toDACList(StcDTOUfficialiAltroComune[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACUfficialiAltroComune> list = new ArrayList<StcDACUfficialiAltroComune>( dto.length );
        for ( StcDTOUfficialiAltroComune stcDTOUfficialiAltroComune : dto ) {
            list.add( toDAC( stcDTOUfficialiAltroComune ) );
        }

        return list;
    }

    @Override
    public StcDACUfficialiAltroComune[] toDACArray(List<StcDTOUfficialiAltroComune> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACUfficialiAltroComune[] stcDACUfficialiAltroComuneTmp = new StcDACUfficialiAltroComune[ dto.size() ];

        int i = 0;
        for ( StcDTOUfficialiAltroComune stcDTOUfficialiAltroComune : dto ) {
            stcDACUfficialiAltroComuneTmp[ i ] = toDAC( stcDTOUfficialiAltroComune );
            i++;
        }

        return stcDACUfficialiAltroComuneTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACUfficialiAltroComune copyFieldsFromDtoToDac(StcDTOUfficialiAltroComune dto , StcDACUfficialiAltroComune dac) throws WebException {
        // When dto is non-null, dac is dereferenced without a check, so the caller must pass an
        // existing DAC.
        if ( dto == null ) {
            return null;
        }

        // The full field set of toDAC is overwritten on dac, including pkid, CRUD and countUpd,
        // with no null test, so null values in dto clear those fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The relations are resolved exactly as in toDAC, so both paths set dac's relations to the
        // same types.
        dac.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        dac.setComuneRif( cdtMapper.resolve( dto.getComuneRif(), TerDACComuni.class ) );
        dac.setQualifica( dto.getQualifica() );
        dac.setDelega( dto.getDelega() );
        dac.setFirma( dto.getFirma() );

        return dac;
    }
}

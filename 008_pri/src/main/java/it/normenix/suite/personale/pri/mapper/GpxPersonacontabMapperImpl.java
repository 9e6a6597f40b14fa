/*
 * Converts personnel accounting rows between their DAC and DTO forms, in both directions, for
 * single objects, arrays and lists. Every batch method returns null for a null container.
 * Otherwise it allocates a result of the same size and hands each element to the single-object
 * method, so an element that is null stays null at the same position. Only the DAC-to-DTO batches
 * call cdtMapper.loadUserLogCache, once, with the empty result and the source, before any element
 * is converted. The DTO-to-DAC direction has no proxy check and turns relations and user ids back
 * into DAC values through cdtMapper.resolve, given the target class.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontab;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonacontab;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACPersonacontab and GpxDTOPersonacontab. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxPersonacontabMapperImpl extends GpxPersonacontabMapper {

    /**
     * Each mapper instance holds its own two helpers from MapStruct's Mappers factory. Every
     * conversion method below uses these fields and no other state.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A fresh DTO is passed to resolveProxy together with the source. If resolveProxy returns a
     * non-null object, that object is returned as is, the fresh instance is dropped and none of
     * the field copies run. Only a null answer leads to the full copy.
     */
    @Override
    public GpxDTOPersonacontab toDTO(GpxDACPersonacontab dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonacontab gpxDTOPersonacontab = new GpxDTOPersonacontab();
        GpxDTOPersonacontab target = cdtMapper.resolveProxy( gpxDTOPersonacontab , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPersonacontab.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPersonacontab.setCRUD( dac.getCRUD() );
        gpxDTOPersonacontab.setPkid( dac.getPkid() );
        gpxDTOPersonacontab.setDataIns( dac.getDataIns() );
        // The insert and update user ids become CdtDTOUserLog objects through the instance mapper,
        // while the audit dates and the update counter are copied unchanged.
        gpxDTOPersonacontab.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPersonacontab.setDataUpd( dac.getDataUpd() );
        gpxDTOPersonacontab.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPersonacontab.setCountUpd( dac.getCountUpd() );
        gpxDTOPersonacontab.setPrcValore( dac.getPrcValore() );
        gpxDTOPersonacontab.setDtaFine( dac.getDtaFine() );
        gpxDTOPersonacontab.setDtaInizio( dac.getDtaInizio() );
        // Persona and voce go out as key-only references built by the static
        // CdtMapper.toCdtDTOPkLite, not as nested full DTOs. toDAC turns them back into entities
        // with cdtMapper.resolve.
        gpxDTOPersonacontab.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOPersonacontab.setVoce( CdtMapper.toCdtDTOPkLite( dac.getVoce() ) );

        return gpxDTOPersonacontab;
    }

    /**
     * Example: an input of 3 rows whose middle row is null gives a result of length 3 with index 1
     * still null, because toDTO returns null for a null element. An empty array gives an empty
     * array, not null.
     */
    @Override
    public GpxDTOPersonacontab[] toDTO(GpxDACPersonacontab[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonacontab[] gpxDTOPersonacontabTmp = new GpxDTOPersonacontab[ dac.length ];
        // This call is made once for the whole batch, before the loop. Whatever it prepares from
        // the batch is therefore in place before any element reaches toCdtDTOUserLog. Moving it
        // below the loop would reverse that order.
        cdtMapper.loadUserLogCache( gpxDTOPersonacontabTmp , dac );

        // The index is kept by hand because the for-each loop gives no position. Slot i is filled
        // in the same order as the source.
        int i = 0;
        for ( GpxDACPersonacontab gpxDACPersonacontab : dac ) {
            gpxDTOPersonacontabTmp[ i ] = toDTO( gpxDACPersonacontab );
            i++;
        }

        return gpxDTOPersonacontabTmp;
    }

    @Override
    public List<GpxDTOPersonacontab> toDTO(List<GpxDACPersonacontab> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity is sized to the source only to avoid regrowth. The list starts empty and
        // gets exactly one entry for each source element, nulls included.
        List<GpxDTOPersonacontab> list = new ArrayList<GpxDTOPersonacontab>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPersonacontab gpxDACPersonacontab : dac ) {
            list.add( toDTO( gpxDACPersonacontab ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list. The cache step and the per-element delegation are the
     * same as in the list form.
     */
    @Override
    public List<GpxDTOPersonacontab> toDTOList(GpxDACPersonacontab[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOPersonacontab> list = new ArrayList<GpxDTOPersonacontab>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPersonacontab gpxDACPersonacontab : dac ) {
            list.add( toDTO( gpxDACPersonacontab ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array of the list's size, filled by position in iteration order.
     */
    @Override
    public GpxDTOPersonacontab[] toDTOArray(List<GpxDACPersonacontab> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPersonacontab[] gpxDTOPersonacontabTmp = new GpxDTOPersonacontab[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOPersonacontabTmp , dac );

        int i = 0;
        for ( GpxDACPersonacontab gpxDACPersonacontab : dac ) {
            gpxDTOPersonacontabTmp[ i ] = toDTO( gpxDACPersonacontab );
            i++;
        }

        return gpxDTOPersonacontabTmp;
    }

    /**
     * Builds a brand-new DAC with no proxy check. cdtMapper.resolve receives the target class: the
     * two CdtDTOUserLog values come back as Long ids, persona as a GpxDACPersona and voce as a
     * GpxDACVoce.
     */
    @Override
    public GpxDACPersonacontab toDAC(GpxDTOPersonacontab dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonacontab gpxDACPersonacontab = new GpxDACPersonacontab();

        gpxDACPersonacontab.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPersonacontab.setPkid( dto.getPkid() );
        gpxDACPersonacontab.setCRUD( dto.getCRUD() );
        gpxDACPersonacontab.setDataIns( dto.getDataIns() );
        gpxDACPersonacontab.setDataUpd( dto.getDataUpd() );
        gpxDACPersonacontab.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPersonacontab.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPersonacontab.setCountUpd( dto.getCountUpd() );
        gpxDACPersonacontab.setPrcValore( dto.getPrcValore() );
        gpxDACPersonacontab.setDtaFine( dto.getDtaFine() );
        gpxDACPersonacontab.setDtaInizio( dto.getDtaInizio() );
        gpxDACPersonacontab.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACPersonacontab.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );

        return gpxDACPersonacontab;
    }

    /**
     * The DTO-to-DAC batches keep the same length, order and null positions as the DTO-side
     * batches. They skip loadUserLogCache because toDAC builds no user log objects.
     */
    @Override
    public GpxDACPersonacontab[] toDAC(GpxDTOPersonacontab[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonacontab[] gpxDACPersonacontabTmp = new GpxDACPersonacontab[ dto.length ];

        int i = 0;
        for ( GpxDTOPersonacontab gpxDTOPersonacontab : dto ) {
            gpxDACPersonacontabTmp[ i ] = toDAC( gpxDTOPersonacontab );
            i++;
        }

        return gpxDACPersonacontabTmp;
    }

    @Override
    public List<GpxDACPersonacontab> toDAC(List<GpxDTOPersonacontab> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPersonacontab> list = new ArrayList<GpxDACPersonacontab>( dto.size() );
        for ( GpxDTOPersonacontab gpxDTOPersonacontab : dto ) {
            list.add( toDAC( gpxDTOPersonacontab ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPersonacontab> toDACList(GpxDTOPersonacontab[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPersonacontab> list = new ArrayList<GpxDACPersonacontab>( dto.length );
        for ( GpxDTOPersonacontab gpxDTOPersonacontab : dto ) {
            list.add( toDAC( gpxDTOPersonacontab ) );
        }

        return list;
    }

    @Override
    public GpxDACPersonacontab[] toDACArray(List<GpxDTOPersonacontab> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPersonacontab[] gpxDACPersonacontabTmp = new GpxDACPersonacontab[ dto.size() ];

        int i = 0;
        for ( GpxDTOPersonacontab gpxDTOPersonacontab : dto ) {
            gpxDACPersonacontabTmp[ i ] = toDAC( gpxDTOPersonacontab );
            i++;
        }

        return gpxDACPersonacontabTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACPersonacontab copyFieldsFromDtoToDac(GpxDTOPersonacontab dto , GpxDACPersonacontab dac) throws WebException {
        // When dto is non-null, dac must be non-null, because the first setter already
        // dereferences it. Every listed field is overwritten, including pkid, CRUD and the audit
        // columns. The caller's old values for those fields are therefore replaced by the DTO's
        // values, even null ones.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPrcValore( dto.getPrcValore() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );

        // The same dac that was passed in is returned, so a caller can either use the return value
        // or keep its own reference.
        return dac;
    }
}


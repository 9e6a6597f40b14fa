/*
 * Converts a cumulation record and its detail rows between the GpxDACVoccum and GpxDTOVoccum
 * forms. Each single-object method copies the plain fields and passes user logs and messages
 * through the shared CdtMapper and MsgMessagesMapper. It hands the details to GpxVoccumdetMapper,
 * which turns the DAC's list into the DTO's array and back. Array and list methods only loop over
 * the single-object ones, keep order and length, and return null for a null container; only the
 * DTO direction first makes a batch user-log call. Building a DAC starts from cdtMapper.lookup and
 * resolveFakeProxy, overwrites the fields, and ends with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoccum;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACVoccum and GpxDTOVoccum: a cumulation of pay items with its threshold and code of block; its pay items both ways through GpxVoccumdetMapper; user logs through CdtMapper. */
public class GpxVoccumMapperImpl extends GpxVoccumMapper {

    /**
     * One instance per mapper, shared by all methods for proxy checks, user logs, lookup and count
     * handling.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * By MapStruct convention, Mappers.getMapper loads the class named GpxVoccumdetMapperImpl, so
     * the detail conversions below run the loops in that class, including its null-in, null-out
     * rule.
     */
    private final GpxVoccumdetMapper gpxVoccumdetMapper = Mappers.getMapper( GpxVoccumdetMapper.class );

    @Override
    public GpxDTOVoccum toDTO(GpxDACVoccum dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoccum gpxDTOVoccum = new GpxDTOVoccum();

        // The cast narrows the value resolveProxy returns. A non-null result is returned as is, so
        // neither the fields nor the detail rows below are converted for it.
        GpxDTOVoccum target = (GpxDTOVoccum) cdtMapper.resolveProxy( gpxDTOVoccum, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoccum.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVoccum.setCRUD( dac.getCRUD() );
        gpxDTOVoccum.setPkid( dac.getPkid() );
        gpxDTOVoccum.setDataIns( dac.getDataIns() );
        gpxDTOVoccum.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVoccum.setDataUpd( dac.getDataUpd() );
        gpxDTOVoccum.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVoccum.setCountUpd( dac.getCountUpd() );
        // The cumulation's own fields are copied unchanged, with no conversion between the two
        // forms.
        gpxDTOVoccum.setCodCumulo( dac.getCodCumulo() );
        gpxDTOVoccum.setDesCumulo( dac.getDesCumulo() );
        gpxDTOVoccum.setDesCumulo2( dac.getDesCumulo2() );
        gpxDTOVoccum.setDesCumulo3( dac.getDesCumulo3() );
        gpxDTOVoccum.setImpValoresoglia( dac.getImpValoresoglia() );
        gpxDTOVoccum.setCodBlocco( dac.getCodBlocco() );
        // The DAC holds the details as a list and the DTO as an array. toDTOArray makes its own
        // batch user-log call over just these details before mapping each one, and a null list
        // gives a null array.
        gpxDTOVoccum.setLstVoccumdet( gpxVoccumdetMapper.toDTOArray( dac.getLstVoccumdet() ) );

        // Runs last, after the detail array is in place.
        CdtMapper.resolveToString( gpxDTOVoccum, dac );

        return gpxDTOVoccum;
    }

    @Override
    public GpxDTOVoccum[] toDTO(GpxDACVoccum[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoccum[] gpxDTOVoccumTmp = new GpxDTOVoccum[dacs.length];
        // One batch call over the empty result and all sources before the per-item toDTO calls;
        // each cumulation's details get a separate batch call of their own inside toDTO.
        cdtMapper.loadUserLogCache( gpxDTOVoccumTmp, dacs );

        int i = 0;
        for ( GpxDACVoccum gpxDACVoccum : dacs ) {
            // For three inputs the array has three slots and i runs 0, 1, 2; a null input stays
            // null at its index.
            gpxDTOVoccumTmp[i] = toDTO( gpxDACVoccum );
            i++;
        }

        return gpxDTOVoccumTmp;
    }

    @Override
    public List<GpxDTOVoccum> toDTO(List<GpxDACVoccum> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoccum> list = new ArrayList<>( dacs.size() );
        // Same batch step as the array variant, made while the list is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoccum gpxDACVoccum : dacs ) {
            list.add( toDTO( gpxDACVoccum ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVoccum> toDTOList(GpxDACVoccum[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoccum> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoccum gpxDACVoccum : dacs ) {
            list.add( toDTO( gpxDACVoccum ) );
        }

        return list;
    }

    @Override
    public GpxDTOVoccum[] toDTOArray(List<GpxDACVoccum> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoccum[] gpxDTOVoccumTmp = new GpxDTOVoccum[dacs.size()];
        // Sized from dacs.size(); i follows the list's iteration order, so slot k holds element k
        // converted.
        cdtMapper.loadUserLogCache( gpxDTOVoccumTmp, dacs );

        int i = 0;
        for ( GpxDACVoccum gpxDACVoccum : dacs ) {
            gpxDTOVoccumTmp[i] = toDTO( gpxDACVoccum );
            i++;
        }

        return gpxDTOVoccumTmp;
    }

    @Override
    public GpxDACVoccum toDAC(GpxDTOVoccum dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is not built with new here but comes from cdtMapper.lookup with the DTO and the
        // target class; the setters below then overwrite its fields.
        GpxDACVoccum gpxDACVoccum = cdtMapper.lookup( dto, GpxDACVoccum.class );

        // Runs before any setter, so every field set below takes precedence over anything this
        // call writes to the same fields.
        cdtMapper.resolveFakeProxy( dto, gpxDACVoccum );

        gpxDACVoccum.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVoccum.setPkid( dto.getPkid() );
        gpxDACVoccum.setCRUD( dto.getCRUD() );
        gpxDACVoccum.setDataIns( dto.getDataIns() );
        gpxDACVoccum.setDataUpd( dto.getDataUpd() );
        // User-log values on the DTO are resolved back to Long ids.
        gpxDACVoccum.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVoccum.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVoccum.setCountUpd( dto.getCountUpd() );
        gpxDACVoccum.setCodCumulo( dto.getCodCumulo() );
        gpxDACVoccum.setDesCumulo( dto.getDesCumulo() );
        gpxDACVoccum.setDesCumulo2( dto.getDesCumulo2() );
        gpxDACVoccum.setDesCumulo3( dto.getDesCumulo3() );
        gpxDACVoccum.setImpValoresoglia( dto.getImpValoresoglia() );
        gpxDACVoccum.setCodBlocco( dto.getCodBlocco() );
        // The whole detail list is replaced by a new one from toDACList. An array of two details
        // gives a new two-element list in the same order; a null array gives a null list and an
        // empty array an empty list.
        gpxDACVoccum.setLstVoccumdet( gpxVoccumdetMapper.toDACList( dto.getLstVoccumdet() ) );

        // Runs after setCountUpd and the details, so any change it makes to the count is the final
        // one.
        CdtMapper.resolveCountUpd( dto, gpxDACVoccum );

        return gpxDACVoccum;
    }

    @Override
    public GpxDACVoccum[] toDAC(GpxDTOVoccum[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoccum[] gpxDACVoccumTmp = new GpxDACVoccum[dtos.length];

        int i = 0;
        for ( GpxDTOVoccum gpxDTOVoccum : dtos ) {
            // This direction has no batch user-log step; each element is converted alone, and a
            // null element stays null at its index.
            gpxDACVoccumTmp[i] = toDAC( gpxDTOVoccum );
            i++;
        }

        return gpxDACVoccumTmp;
    }

    @Override
    public List<GpxDACVoccum> toDAC(List<GpxDTOVoccum> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each non-null element goes through toDAC, so every element gets its own lookup call.
        List<GpxDACVoccum> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOVoccum gpxDTOVoccum : dtos ) {
            list.add( toDAC( gpxDTOVoccum ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVoccum> toDACList(GpxDTOVoccum[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoccum> list = new ArrayList<>( dtos.length );
        for ( GpxDTOVoccum gpxDTOVoccum : dtos ) {
            list.add( toDAC( gpxDTOVoccum ) );
        }

        return list;
    }

    @Override
    public GpxDACVoccum[] toDACArray(List<GpxDTOVoccum> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoccum[] gpxDACVoccumTmp = new GpxDACVoccum[dtos.size()];

        int i = 0;
        for ( GpxDTOVoccum gpxDTOVoccum : dtos ) {
            gpxDACVoccumTmp[i] = toDAC( gpxDTOVoccum );
            i++;
        }

        return gpxDACVoccumTmp;
    }

    @Override
    public GpxDACVoccum copyFieldsFromDtoToDac(GpxDTOVoccum dto, GpxDACVoccum dac) throws WebException {
        // Writes into the caller's dac and returns it. A null dto returns null without touching
        // dac; otherwise dac must be non-null, as the setters are called on it.
        if ( dto == null ) {
            return null;
        }

        // Same step as in toDAC but applied to the passed dac. There is no lookup here, so the
        // caller decides which DAC is updated.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodCumulo( dto.getCodCumulo() );
        dac.setDesCumulo( dto.getDesCumulo() );
        dac.setDesCumulo2( dto.getDesCumulo2() );
        dac.setDesCumulo3( dto.getDesCumulo3() );
        dac.setImpValoresoglia( dto.getImpValoresoglia() );
        dac.setCodBlocco( dto.getCodBlocco() );
        // Replaces dac's detail list with a new list instead of merging, so rows already on dac
        // that are absent from dto's array are not kept.
        dac.setLstVoccumdet( gpxVoccumdetMapper.toDACList( dto.getLstVoccumdet() ) );

        // After the count has been copied, as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

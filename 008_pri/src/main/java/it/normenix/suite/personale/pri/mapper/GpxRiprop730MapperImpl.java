/*
 * Converts GpxDACRiprop730 records to GpxDTORiprop730 and back. Descriptions and the two amounts
 * impVox and impOrig are copied unchanged. Enteaz, anagUnica and elab travel as key-only reference
 * DTOs from CdtMapper.toCdtDTOPkLite and are resolved back to GpxDACEnteaz, An1DACAnagrafeUnica
 * and GpxDACElab. The batch overloads all delegate each element to the single-object toDTO or
 * toDAC. Batches in the DTO direction first call cdtMapper.loadUserLogCache. toDAC starts from
 * cdtMapper.lookup, and both it and copyFieldsFromDtoToDac call resolveFakeProxy before writing
 * fields.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORiprop730;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRiprop730;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACRiprop730 and GpxDTORiprop730 (a 730 item of an employee reproportioned by a payroll run); references and user logs go through CdtMapper. */
public class GpxRiprop730MapperImpl extends GpxRiprop730Mapper {

    /**
     * Both helpers are created once per instance by the MapStruct factory and shared across calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null gives null. If resolveProxy returns a non-null object for the fresh DTO and the source,
     * that object is returned with no field copied.
     */
    @Override
    public GpxDTORiprop730 toDTO(GpxDACRiprop730 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORiprop730 gpxDTORiprop730 = new GpxDTORiprop730();

        // The cast narrows the result; a returned object of another type would throw
        // ClassCastException here.
        GpxDTORiprop730 target = (GpxDTORiprop730) cdtMapper.resolveProxy( gpxDTORiprop730, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTORiprop730.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORiprop730.setCRUD( dac.getCRUD() );
        gpxDTORiprop730.setPkid( dac.getPkid() );
        gpxDTORiprop730.setDataIns( dac.getDataIns() );
        // User ids become user log DTOs; toDAC turns them back into Long values through
        // cdtMapper.resolve.
        gpxDTORiprop730.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORiprop730.setDataUpd( dac.getDataUpd() );
        gpxDTORiprop730.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORiprop730.setCountUpd( dac.getCountUpd() );
        // All three links (enteaz, anagUnica, elab) are reduced to key-level reference DTOs, so
        // only their identity survives a round trip.
        gpxDTORiprop730.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTORiprop730.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        gpxDTORiprop730.setDipendente( dac.getDipendente() );
        gpxDTORiprop730.setDesVoce( dac.getDesVoce() );
        gpxDTORiprop730.setDesStatoCed( dac.getDesStatoCed() );
        gpxDTORiprop730.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        gpxDTORiprop730.setImpVox( dac.getImpVox() );
        gpxDTORiprop730.setImpOrig( dac.getImpOrig() );

        // Runs after every setter, on the fully filled DTO.
        CdtMapper.resolveToString( gpxDTORiprop730, dac );

        return gpxDTORiprop730;
    }

    /**
     * Keeps length and order; {a, null} maps to {toDTO(a), null}, and an empty array maps to an
     * empty array.
     */
    @Override
    public GpxDTORiprop730[] toDTO(GpxDACRiprop730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORiprop730[] gpxDTORiprop730Tmp = new GpxDTORiprop730[dacs.length];
        // Runs once per batch, before any element is converted, while the result array is still
        // all null.
        cdtMapper.loadUserLogCache( gpxDTORiprop730Tmp, dacs );

        int i = 0;
        for ( GpxDACRiprop730 gpxDACRiprop730 : dacs ) {
            gpxDTORiprop730Tmp[i] = toDTO( gpxDACRiprop730 );
            i++;
        }

        return gpxDTORiprop730Tmp;
    }

    /**
     * List form of the same loop; loadUserLogCache still runs before the first conversion.
     */
    @Override
    public List<GpxDTORiprop730> toDTO(List<GpxDACRiprop730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORiprop730> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRiprop730 gpxDACRiprop730 : dacs ) {
            list.add( toDTO( gpxDACRiprop730 ) );
        }

        return list;
    }

    /**
     * Array input, List output, presized to the array length.
     */
    @Override
    public List<GpxDTORiprop730> toDTOList(GpxDACRiprop730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORiprop730> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRiprop730 gpxDACRiprop730 : dacs ) {
            list.add( toDTO( gpxDACRiprop730 ) );
        }

        return list;
    }

    /**
     * List input, array output; the array is sized from dacs.size() so the index loop fills every
     * slot.
     */
    @Override
    public GpxDTORiprop730[] toDTOArray(List<GpxDACRiprop730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORiprop730[] gpxDTORiprop730Tmp = new GpxDTORiprop730[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTORiprop730Tmp, dacs );

        int i = 0;
        for ( GpxDACRiprop730 gpxDACRiprop730 : dacs ) {
            gpxDTORiprop730Tmp[i] = toDTO( gpxDACRiprop730 );
            i++;
        }

        return gpxDTORiprop730Tmp;
    }

    /**
     * Null gives null. The target comes from cdtMapper.lookup instead of a constructor, and every
     * listed field on it is then overwritten.
     */
    @Override
    public GpxDACRiprop730 toDAC(GpxDTORiprop730 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRiprop730 gpxDACRiprop730 = cdtMapper.lookup( dto, GpxDACRiprop730.class );

        // Has to precede the setters so that the values copied below are written after it runs.
        cdtMapper.resolveFakeProxy( dto, gpxDACRiprop730 );

        gpxDACRiprop730.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACRiprop730.setPkid( dto.getPkid() );
        gpxDACRiprop730.setCRUD( dto.getCRUD() );
        gpxDACRiprop730.setDataIns( dto.getDataIns() );
        gpxDACRiprop730.setDataUpd( dto.getDataUpd() );
        gpxDACRiprop730.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACRiprop730.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACRiprop730.setCountUpd( dto.getCountUpd() );
        gpxDACRiprop730.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACRiprop730.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACRiprop730.setDipendente( dto.getDipendente() );
        gpxDACRiprop730.setDesVoce( dto.getDesVoce() );
        gpxDACRiprop730.setDesStatoCed( dto.getDesStatoCed() );
        // Elab resolves back to a GpxDACElab from the reference DTO produced in toDTO.
        gpxDACRiprop730.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACRiprop730.setImpVox( dto.getImpVox() );
        gpxDACRiprop730.setImpOrig( dto.getImpOrig() );

        // Placed after setCountUpd, so its result is the final countUpd on the DAC.
        CdtMapper.resolveCountUpd( dto, gpxDACRiprop730 );

        return gpxDACRiprop730;
    }

    /**
     * The DAC direction skips loadUserLogCache; null elements stay null at their index.
     */
    @Override
    public GpxDACRiprop730[] toDAC(GpxDTORiprop730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRiprop730[] gpxDACRiprop730Tmp = new GpxDACRiprop730[dtos.length];

        int i = 0;
        for ( GpxDTORiprop730 gpxDTORiprop730 : dtos ) {
            gpxDACRiprop730Tmp[i] = toDAC( gpxDTORiprop730 );
            i++;
        }

        return gpxDACRiprop730Tmp;
    }

    /**
     * An empty list gives an empty ArrayList; element order follows the input.
     */
    @Override
    public List<GpxDACRiprop730> toDAC(List<GpxDTORiprop730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRiprop730> list = new ArrayList<>( dtos.size() );
        for ( GpxDTORiprop730 gpxDTORiprop730 : dtos ) {
            list.add( toDAC( gpxDTORiprop730 ) );
        }

        return list;
    }

    /**
     * Array to List, presized to dtos.length.
     */
    @Override
    public List<GpxDACRiprop730> toDACList(GpxDTORiprop730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRiprop730> list = new ArrayList<>( dtos.length );
        for ( GpxDTORiprop730 gpxDTORiprop730 : dtos ) {
            list.add( toDAC( gpxDTORiprop730 ) );
        }

        return list;
    }

    /**
     * List to array, sized from dtos.size() before the loop.
     */
    @Override
    public GpxDACRiprop730[] toDACArray(List<GpxDTORiprop730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRiprop730[] gpxDACRiprop730Tmp = new GpxDACRiprop730[dtos.size()];

        int i = 0;
        for ( GpxDTORiprop730 gpxDTORiprop730 : dtos ) {
            gpxDACRiprop730Tmp[i] = toDAC( gpxDTORiprop730 );
            i++;
        }

        return gpxDACRiprop730Tmp;
    }

    /**
     * A null dto returns null and leaves dac untouched. Otherwise dac must be non-null; it gets
     * the same assignments as in toDAC and is returned as the same object.
     */
    @Override
    public GpxDACRiprop730 copyFieldsFromDtoToDac(GpxDTORiprop730 dto, GpxDACRiprop730 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Called on the caller's dac before any setter, matching the order used in toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDipendente( dto.getDipendente() );
        dac.setDesVoce( dto.getDesVoce() );
        dac.setDesStatoCed( dto.getDesStatoCed() );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setImpVox( dto.getImpVox() );
        dac.setImpOrig( dto.getImpOrig() );

        // Last step, so the plain countUpd copy above cannot override what it sets.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

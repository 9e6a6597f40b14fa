/*
 * Converts a detail record between its data-access form (DAC) and its transfer form (DTO), in both
 * directions, for single objects, arrays and lists. Each of the eight batch methods returns null
 * for null input, sizes its result from the input and hands every element to the single-object
 * toDTO or toDAC in input order. Only the DAC-to-DTO batches call loadUserLogCache, once before
 * their loop. The single conversions copy messages, audit data and the scalar values one to one.
 * Outbound, the parent reference becomes a light key object; inbound, it is resolved back into a
 * GpxDACCubtfr2020. Each single conversion ends with a CdtMapper hook that receives both objects.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfrdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfr2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfrdett2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubtfrdett2020MapperImpl extends GpxCubtfrdett2020Mapper {

    /**
     * Obtained once per mapper instance from MapStruct's factory; proxy handling, lookups, user-id
     * conversion and reference resolution all go through this one instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions, always as the first field copied in each
     * single conversion.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Keeps positions: the element at index k lands at index k, so a three-element input gives a
     * three-element result. A null element yields a null entry because the single toDTO returns
     * null for null. An empty array gives an empty array.
     */
    @Override
    public GpxDTOCubtfrdett2020[] toDTO(GpxDACCubtfrdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrdett2020[] gpxDTOCubtfrdett2020Tmp = new GpxDTOCubtfrdett2020[dacs.length];
        // Runs once, before any element is converted, with the still-empty result and all sources;
        // converting items one by one through the single toDTO skips this batch step.
        cdtMapper.loadUserLogCache( gpxDTOCubtfrdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfrdett2020 gpxDACCubtfrdett2020 : dacs ) {
            gpxDTOCubtfrdett2020Tmp[i] = toDTO( gpxDACCubtfrdett2020 );
            i++;
        }

        return gpxDTOCubtfrdett2020Tmp;
    }

    /**
     * The list counterpart of the array method: same order, same null handling, and one
     * loadUserLogCache call before the loop.
     */
    @Override
    public List<GpxDTOCubtfrdett2020> toDTO(List<GpxDACCubtfrdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The argument only reserves capacity; the list starts empty and is filled by add in
        // source order.
        List<GpxDTOCubtfrdett2020> list = new ArrayList<GpxDTOCubtfrdett2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfrdett2020 gpxDACCubtfrdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubtfrdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtfrdett2020> toDTOList(GpxDACCubtfrdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfrdett2020> list = new ArrayList<GpxDTOCubtfrdett2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfrdett2020 gpxDACCubtfrdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubtfrdett2020 ) );
        }

        return list;
    }

    /**
     * Writes by explicit index because a List has no positional view that matches the new array.
     */
    @Override
    public GpxDTOCubtfrdett2020[] toDTOArray(List<GpxDACCubtfrdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrdett2020[] gpxDTOCubtfrdett2020Tmp = new GpxDTOCubtfrdett2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtfrdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfrdett2020 gpxDACCubtfrdett2020 : dacs ) {
            gpxDTOCubtfrdett2020Tmp[i] = toDTO( gpxDACCubtfrdett2020 );
            i++;
        }

        return gpxDTOCubtfrdett2020Tmp;
    }

    /**
     * The DTO-to-DAC batches have no cache preparation, so each element goes through its own
     * lookup inside the single toDAC.
     */
    @Override
    public GpxDACCubtfrdett2020[] toDAC(GpxDTOCubtfrdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfrdett2020[] gpxDACCubtfrdett2020Tmp = new GpxDACCubtfrdett2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubtfrdett2020 gpxDTOCubtfrdett2020 : dtos ) {
            gpxDACCubtfrdett2020Tmp[i] = toDAC( gpxDTOCubtfrdett2020 );
            i++;
        }

        return gpxDACCubtfrdett2020Tmp;
    }

    @Override
    public List<GpxDACCubtfrdett2020> toDAC(List<GpxDTOCubtfrdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfrdett2020> list = new ArrayList<GpxDACCubtfrdett2020>( dtos.size() );
        for ( GpxDTOCubtfrdett2020 gpxDTOCubtfrdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubtfrdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtfrdett2020> toDACList(GpxDTOCubtfrdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfrdett2020> list = new ArrayList<GpxDACCubtfrdett2020>( dtos.length );
        for ( GpxDTOCubtfrdett2020 gpxDTOCubtfrdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubtfrdett2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtfrdett2020[] toDACArray(List<GpxDTOCubtfrdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfrdett2020[] gpxDACCubtfrdett2020Tmp = new GpxDACCubtfrdett2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtfrdett2020 gpxDTOCubtfrdett2020 : dtos ) {
            gpxDACCubtfrdett2020Tmp[i] = toDAC( gpxDTOCubtfrdett2020 );
            i++;
        }

        return gpxDACCubtfrdett2020Tmp;
    }

    /**
     * Writes the DTO's values into the caller's DAC and returns that same object. A null dto
     * returns null and leaves dac untouched. Fields are copied in the same order as toDAC, so both
     * paths leave a DAC in the same state for the same DTO.
     */
    @Override
    public GpxDACCubtfrdett2020 copyFieldsFromDtoToDac(GpxDTOCubtfrdett2020 dto, GpxDACCubtfrdett2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids arrive as user-log objects on the DTO and are resolved back to Long keys for
        // the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This is a plain copy. resolveCountUpd runs on the same pair only after the remaining
        // setters, so keep that call last; otherwise later setters could overwrite what it writes.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPrc917( dto.getPrc917() );
        dac.setCfs916( dto.getCfs916() );
        // The DTO holds only a key object for the parent, and resolve turns it into the parent
        // DAC.
        dac.setCubtfr( (GpxDACCubtfr2020) cdtMapper.resolve( dto.getCubtfr(), GpxDACCubtfr2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Creates a fresh DTO and first passes it, with the source, to resolveProxy. A non-null answer
     * is returned as is: the fresh object is dropped and no field below is copied.
     */
    @Override
    public GpxDTOCubtfrdett2020 toDTO(GpxDACCubtfrdett2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtfrdett2020 gpxDTOCubtfrdett2020 = new GpxDTOCubtfrdett2020();
        GpxDTOCubtfrdett2020 target = (GpxDTOCubtfrdett2020) cdtMapper.resolveProxy( gpxDTOCubtfrdett2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubtfrdett2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtfrdett2020.setCRUD( dac.getCRUD() );
        gpxDTOCubtfrdett2020.setPkid( dac.getPkid() );
        gpxDTOCubtfrdett2020.setDataIns( dac.getDataIns() );
        // The DAC's user ids become user-log DTOs through the same cdtMapper instance that the
        // batch methods prepare with loadUserLogCache.
        gpxDTOCubtfrdett2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtfrdett2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtfrdett2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtfrdett2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubtfrdett2020.setPrc917( dac.getPrc917() );
        gpxDTOCubtfrdett2020.setCfs916( dac.getCfs916() );
        // Only a light key object is kept for the parent, so converting a detail row never
        // converts its parent record.
        gpxDTOCubtfrdett2020.setCubtfr( CdtMapper.toCdtDTOPkLite( dac.getCubtfr() ) );
        // Called after every field is set, so it receives the fully populated DTO together with
        // its source.
        CdtMapper.resolveToString( gpxDTOCubtfrdett2020, dac );

        return gpxDTOCubtfrdett2020;
    }

    /**
     * The DAC is not built with new but taken from cdtMapper.lookup for this DTO. Every setter
     * below then overwrites what that object held.
     */
    @Override
    public GpxDACCubtfrdett2020 toDAC(GpxDTOCubtfrdett2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubtfrdett2020 gpxDACCubtfrdett2020 = (GpxDACCubtfrdett2020) cdtMapper.lookup( dto, GpxDACCubtfrdett2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtfrdett2020 );
        // resolveFakeProxy has already been called on the pair, so it acts before any field is
        // copied.
        gpxDACCubtfrdett2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtfrdett2020.setPkid( dto.getPkid() );
        gpxDACCubtfrdett2020.setCRUD( dto.getCRUD() );
        gpxDACCubtfrdett2020.setDataIns( dto.getDataIns() );
        gpxDACCubtfrdett2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubtfrdett2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtfrdett2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtfrdett2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubtfrdett2020.setPrc917( dto.getPrc917() );
        gpxDACCubtfrdett2020.setCfs916( dto.getCfs916() );
        gpxDACCubtfrdett2020.setCubtfr( (GpxDACCubtfr2020) cdtMapper.resolve( dto.getCubtfr(), GpxDACCubtfr2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtfrdett2020 );

        return gpxDACCubtfrdett2020;
    }
}

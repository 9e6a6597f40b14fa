/*
 * Converts GpxDACCubpremi2020 objects to GpxDTOCubpremi2020 objects and back, singly or as arrays
 * and lists. Every collection method returns null for null input, allocates a result of equal size
 * and passes each element, in order, to the single-object toDTO or toDAC. Only the DTO-bound
 * batches prepare cdtMapper.loadUserLogCache first. Each single conversion copies the audit
 * fields, a key-only Cub link and a long run of numbered Cod/Imp values. The nested detail
 * collection is handed to gpxCubpremidett2020Mapper, so that mapper is called during every
 * conversion of a non-null record.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubpremi2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubpremi2020MapperImpl extends GpxCubpremi2020Mapper {

    /**
     * Covers proxy checks, lookups, user-log conversion and reference resolution; obtained from
     * MapStruct's Mappers factory when this mapper is constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, toMsgDTOContainer one way and toMsgDacContainer the other.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts the arrayCubpremidett detail rows in both directions. Those rows are mapped in
     * full, while Cub is only referenced by key.
     */
    private final GpxCubpremidett2020Mapper gpxCubpremidett2020Mapper = Mappers.getMapper( GpxCubpremidett2020Mapper.class );

    @Override
    public GpxDTOCubpremi2020[] toDTO(GpxDACCubpremi2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremi2020[] gpxDTOCubpremi2020Tmp = new GpxDTOCubpremi2020[dacs.length];
        // Runs once per batch, with the empty result array, before any toDTO call fills a slot.
        cdtMapper.loadUserLogCache( gpxDTOCubpremi2020Tmp, dacs );
        int i = 0;
        // Slot i receives the conversion of dacs[i]; a null element gives null because the
        // single-object toDTO returns null for it.
        for ( GpxDACCubpremi2020 gpxDACCubpremi2020 : dacs ) {
            gpxDTOCubpremi2020Tmp[i] = toDTO( gpxDACCubpremi2020 );
            i++;
        }

        return gpxDTOCubpremi2020Tmp;
    }

    @Override
    public List<GpxDTOCubpremi2020> toDTO(List<GpxDACCubpremi2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremi2020> list = new ArrayList<GpxDTOCubpremi2020>( dacs.size() );
        // The same preparation for list input; an empty list still makes this call and then
        // returns an empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2020 gpxDACCubpremi2020 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubpremi2020> toDTOList(GpxDACCubpremi2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremi2020> list = new ArrayList<GpxDTOCubpremi2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2020 gpxDACCubpremi2020 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubpremi2020[] toDTOArray(List<GpxDACCubpremi2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from dacs.size() before iterating, so the list must keep that size while the loop
        // walks it.
        GpxDTOCubpremi2020[] gpxDTOCubpremi2020Tmp = new GpxDTOCubpremi2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubpremi2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremi2020 gpxDACCubpremi2020 : dacs ) {
            gpxDTOCubpremi2020Tmp[i] = toDTO( gpxDACCubpremi2020 );
            i++;
        }

        return gpxDTOCubpremi2020Tmp;
    }

    @Override
    public GpxDACCubpremi2020[] toDAC(GpxDTOCubpremi2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction skips loadUserLogCache; user references are resolved per element in
        // toDAC.
        GpxDACCubpremi2020[] gpxDACCubpremi2020Tmp = new GpxDACCubpremi2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubpremi2020 gpxDTOCubpremi2020 : dtos ) {
            gpxDACCubpremi2020Tmp[i] = toDAC( gpxDTOCubpremi2020 );
            i++;
        }

        return gpxDACCubpremi2020Tmp;
    }

    @Override
    public List<GpxDACCubpremi2020> toDAC(List<GpxDTOCubpremi2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2020> list = new ArrayList<GpxDACCubpremi2020>( dtos.size() );
        for ( GpxDTOCubpremi2020 gpxDTOCubpremi2020 : dtos ) {
            list.add( toDAC( gpxDTOCubpremi2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubpremi2020> toDACList(GpxDTOCubpremi2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2020> list = new ArrayList<GpxDACCubpremi2020>( dtos.length );
        for ( GpxDTOCubpremi2020 gpxDTOCubpremi2020 : dtos ) {
            list.add( toDAC( gpxDTOCubpremi2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubpremi2020[] toDACArray(List<GpxDTOCubpremi2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2020[] gpxDACCubpremi2020Tmp = new GpxDACCubpremi2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubpremi2020 gpxDTOCubpremi2020 : dtos ) {
            gpxDACCubpremi2020Tmp[i] = toDAC( gpxDTOCubpremi2020 );
            i++;
        }

        return gpxDACCubpremi2020Tmp;
    }

    /**
     * Fills a DAC the caller already holds instead of one from lookup, copying the same fields in
     * the same order as toDAC. A null dto returns null with dac untouched. dac is not null-checked
     * and must be supplied.
     */
    @Override
    public GpxDACCubpremi2020 copyFieldsFromDtoToDac(GpxDTOCubpremi2020 dto, GpxDACCubpremi2020 dac) throws WebException {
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
        // DTO user references are resolved back to the plain Long ids the DAC keeps.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Cub is resolved as a reference to a GpxDACCub2020, and the cast narrows the general
        // result of resolve to the setter's type.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // The detail rows go through the detail mapper's collection overload that matches the
        // getter's type, so they are converted as one batch. The collection it returns replaces
        // the one dac held.
        dac.setArrayCubpremidett( gpxCubpremidett2020Mapper.toDAC( dto.getArrayCubpremidett() ) );
        // Cod571 and Imp572 to Imp581, Cod591 and Imp592 to Imp601, then Imp611, Imp612, Imp631
        // and Imp632 are copied one to one. A field added to the DTO or DAC must also be added
        // here, in toDTO and in toDAC, because each method lists the fields explicitly.
        dac.setCod571( dto.getCod571() );
        dac.setImp572( dto.getImp572() );
        dac.setImp573( dto.getImp573() );
        dac.setImp574( dto.getImp574() );
        dac.setImp575( dto.getImp575() );
        dac.setImp576( dto.getImp576() );
        dac.setImp577( dto.getImp577() );
        dac.setImp578( dto.getImp578() );
        dac.setImp579( dto.getImp579() );
        dac.setImp580( dto.getImp580() );
        dac.setImp581( dto.getImp581() );
        dac.setCod591( dto.getCod591() );
        dac.setImp592( dto.getImp592() );
        dac.setImp593( dto.getImp593() );
        dac.setImp594( dto.getImp594() );
        dac.setImp595( dto.getImp595() );
        dac.setImp596( dto.getImp596() );
        dac.setImp597( dto.getImp597() );
        dac.setImp598( dto.getImp598() );
        dac.setImp599( dto.getImp599() );
        dac.setImp600( dto.getImp600() );
        dac.setImp601( dto.getImp601() );
        dac.setImp611( dto.getImp611() );
        dac.setImp612( dto.getImp612() );
        dac.setImp631( dto.getImp631() );
        dac.setImp632( dto.getImp632() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Creates an empty DTO and asks resolveProxy about it together with the DAC. A non-null answer
     * is returned as it is, and none of the fields below are copied.
     */
    @Override
    public GpxDTOCubpremi2020 toDTO(GpxDACCubpremi2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremi2020 gpxDTOCubpremi2020 = new GpxDTOCubpremi2020();
        GpxDTOCubpremi2020 target = (GpxDTOCubpremi2020) cdtMapper.resolveProxy( gpxDTOCubpremi2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubpremi2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremi2020.setCRUD( dac.getCRUD() );
        gpxDTOCubpremi2020.setPkid( dac.getPkid() );
        gpxDTOCubpremi2020.setDataIns( dac.getDataIns() );
        // Stored Long user ids become DTO user-log objects, the reverse of resolve(...,
        // Long.class) in toDAC.
        gpxDTOCubpremi2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremi2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremi2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremi2020.setCountUpd( dac.getCountUpd() );
        // The DTO receives only the key-only form of Cub from CdtMapper.toCdtDTOPkLite, not a
        // fully mapped Cub.
        gpxDTOCubpremi2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Detail rows are converted as a whole collection by the detail mapper's toDTO overload,
        // so their order follows the DAC's.
        gpxDTOCubpremi2020.setArrayCubpremidett( gpxCubpremidett2020Mapper.toDTO( dac.getArrayCubpremidett() ) );
        gpxDTOCubpremi2020.setCod571( dac.getCod571() );
        gpxDTOCubpremi2020.setImp572( dac.getImp572() );
        gpxDTOCubpremi2020.setImp573( dac.getImp573() );
        gpxDTOCubpremi2020.setImp574( dac.getImp574() );
        gpxDTOCubpremi2020.setImp575( dac.getImp575() );
        gpxDTOCubpremi2020.setImp576( dac.getImp576() );
        gpxDTOCubpremi2020.setImp577( dac.getImp577() );
        gpxDTOCubpremi2020.setImp578( dac.getImp578() );
        gpxDTOCubpremi2020.setImp579( dac.getImp579() );
        gpxDTOCubpremi2020.setImp580( dac.getImp580() );
        gpxDTOCubpremi2020.setImp581( dac.getImp581() );
        gpxDTOCubpremi2020.setCod591( dac.getCod591() );
        gpxDTOCubpremi2020.setImp592( dac.getImp592() );
        gpxDTOCubpremi2020.setImp593( dac.getImp593() );
        gpxDTOCubpremi2020.setImp594( dac.getImp594() );
        gpxDTOCubpremi2020.setImp595( dac.getImp595() );
        gpxDTOCubpremi2020.setImp596( dac.getImp596() );
        gpxDTOCubpremi2020.setImp597( dac.getImp597() );
        gpxDTOCubpremi2020.setImp598( dac.getImp598() );
        gpxDTOCubpremi2020.setImp599( dac.getImp599() );
        gpxDTOCubpremi2020.setImp600( dac.getImp600() );
        gpxDTOCubpremi2020.setImp601( dac.getImp601() );
        gpxDTOCubpremi2020.setImp611( dac.getImp611() );
        gpxDTOCubpremi2020.setImp612( dac.getImp612() );
        gpxDTOCubpremi2020.setImp631( dac.getImp631() );
        gpxDTOCubpremi2020.setImp632( dac.getImp632() );
        // Runs after every field, including the detail rows, has been set.
        CdtMapper.resolveToString( gpxDTOCubpremi2020, dac );

        return gpxDTOCubpremi2020;
    }

    @Override
    public GpxDACCubpremi2020 toDAC(GpxDTOCubpremi2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup for this DTO and is written to without a
        // null check, so lookup must return an object.
        GpxDACCubpremi2020 gpxDACCubpremi2020 = (GpxDACCubpremi2020) cdtMapper.lookup( dto, GpxDACCubpremi2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremi2020 );
        gpxDACCubpremi2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremi2020.setPkid( dto.getPkid() );
        gpxDACCubpremi2020.setCRUD( dto.getCRUD() );
        gpxDACCubpremi2020.setDataIns( dto.getDataIns() );
        gpxDACCubpremi2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremi2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubpremi2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here, but resolveCountUpd runs after all the remaining fields, so its
        // handling of the counter is what the returned DAC holds.
        gpxDACCubpremi2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubpremi2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // The detail collection is converted through the detail mapper's toDAC overload, so each
        // row is rebuilt by that mapper before being attached here.
        gpxDACCubpremi2020.setArrayCubpremidett( gpxCubpremidett2020Mapper.toDAC( dto.getArrayCubpremidett() ) );
        gpxDACCubpremi2020.setCod571( dto.getCod571() );
        gpxDACCubpremi2020.setImp572( dto.getImp572() );
        gpxDACCubpremi2020.setImp573( dto.getImp573() );
        gpxDACCubpremi2020.setImp574( dto.getImp574() );
        gpxDACCubpremi2020.setImp575( dto.getImp575() );
        gpxDACCubpremi2020.setImp576( dto.getImp576() );
        gpxDACCubpremi2020.setImp577( dto.getImp577() );
        gpxDACCubpremi2020.setImp578( dto.getImp578() );
        gpxDACCubpremi2020.setImp579( dto.getImp579() );
        gpxDACCubpremi2020.setImp580( dto.getImp580() );
        gpxDACCubpremi2020.setImp581( dto.getImp581() );
        gpxDACCubpremi2020.setCod591( dto.getCod591() );
        gpxDACCubpremi2020.setImp592( dto.getImp592() );
        gpxDACCubpremi2020.setImp593( dto.getImp593() );
        gpxDACCubpremi2020.setImp594( dto.getImp594() );
        gpxDACCubpremi2020.setImp595( dto.getImp595() );
        gpxDACCubpremi2020.setImp596( dto.getImp596() );
        gpxDACCubpremi2020.setImp597( dto.getImp597() );
        gpxDACCubpremi2020.setImp598( dto.getImp598() );
        gpxDACCubpremi2020.setImp599( dto.getImp599() );
        gpxDACCubpremi2020.setImp600( dto.getImp600() );
        gpxDACCubpremi2020.setImp601( dto.getImp601() );
        gpxDACCubpremi2020.setImp611( dto.getImp611() );
        gpxDACCubpremi2020.setImp612( dto.getImp612() );
        gpxDACCubpremi2020.setImp631( dto.getImp631() );
        gpxDACCubpremi2020.setImp632( dto.getImp632() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubpremi2020 );

        return gpxDACCubpremi2020;
    }
}

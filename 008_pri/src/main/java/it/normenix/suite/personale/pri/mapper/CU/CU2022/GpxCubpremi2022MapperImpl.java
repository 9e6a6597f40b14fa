/*
 * Converts Cubpremi records between GpxDACCubpremi2022 and GpxDTOCubpremi2022, in both directions,
 * for single objects, arrays and lists. Every batch method hands each element to the single-object
 * toDTO or toDAC, so the per-record rules live in those two methods and in copyFieldsFromDtoToDac.
 * The nested detail rows pass through GpxCubpremidett2022Mapper. The owning Cub is reduced or
 * resolved through CdtMapper and is not mapped in full. The three helper mappers are held in final
 * fields and shared by every call on an instance.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubpremi2022MapperImpl extends GpxCubpremi2022Mapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper, which loads the implementation class of the
     * given mapper type. Every method here uses it for proxy handling, user-id conversion, cache
     * loading and DAC lookup.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Both single-record conversions hand the detail collection to this mapper, so the detail rows
     * get their own proxy, cache and lookup handling there.
     */
    private final GpxCubpremidett2022Mapper gpxCubpremidett2022Mapper = Mappers.getMapper( GpxCubpremidett2022Mapper.class );

    /**
     * Converts the array in order and keeps its length and positions. For three DACs the result
     * has three slots, and slot i holds the conversion of dacs[i]; a null element gives a null
     * slot. A null array yields null, and an empty one yields an empty array.
     */
    @Override
    public GpxDTOCubpremi2022[] toDTO(GpxDACCubpremi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremi2022[] gpxDTOCubpremi2022Tmp = new GpxDTOCubpremi2022[dacs.length];
        // Runs once for the whole batch, before the loop, and so ahead of the per-element
        // toCdtDTOUserLog calls made by the single-object toDTO. It also runs when the array is
        // empty.
        cdtMapper.loadUserLogCache( gpxDTOCubpremi2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            gpxDTOCubpremi2022Tmp[i] = toDTO( gpxDACCubpremi2022 );
            i++;
        }

        return gpxDTOCubpremi2022Tmp;
    }

    /**
     * List form of the batch conversion. The result is a new ArrayList, presized to the input and
     * filled in iteration order.
     */
    @Override
    public List<GpxDTOCubpremi2022> toDTO(List<GpxDACCubpremi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremi2022> list = new ArrayList<GpxDTOCubpremi2022>( dacs.size() );
        // The cache is loaded before any element is converted, as in the array form.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2022 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list. The null, empty and ordering rules are the same as in the
     * other DTO batch methods.
     */
    @Override
    public List<GpxDTOCubpremi2022> toDTOList(GpxDACCubpremi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremi2022> list = new ArrayList<GpxDTOCubpremi2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2022 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The counter i keeps each array slot aligned with the
     * list's iteration order, so two list entries fill slots 0 and 1.
     */
    @Override
    public GpxDTOCubpremi2022[] toDTOArray(List<GpxDACCubpremi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremi2022[] gpxDTOCubpremi2022Tmp = new GpxDTOCubpremi2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubpremi2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            gpxDTOCubpremi2022Tmp[i] = toDTO( gpxDACCubpremi2022 );
            i++;
        }

        return gpxDTOCubpremi2022Tmp;
    }

    /**
     * DTO-to-DAC batch conversion. Unlike the DTO direction, it loads no user-log cache and leaves
     * lookup and resolution to each single toDAC call. Null input gives null, and a null element
     * gives a null slot.
     */
    @Override
    public GpxDACCubpremi2022[] toDAC(GpxDTOCubpremi2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2022[] gpxDACCubpremi2022Tmp = new GpxDACCubpremi2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubpremi2022 gpxDTOCubpremi2022 : dtos ) {
            gpxDACCubpremi2022Tmp[i] = toDAC( gpxDTOCubpremi2022 );
            i++;
        }

        return gpxDACCubpremi2022Tmp;
    }

    /**
     * List form of the DTO-to-DAC batch. The new list is presized to the input and keeps its
     * order.
     */
    @Override
    public List<GpxDACCubpremi2022> toDAC(List<GpxDTOCubpremi2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2022> list = new ArrayList<GpxDACCubpremi2022>( dtos.size() );
        for ( GpxDTOCubpremi2022 gpxDTOCubpremi2022 : dtos ) {
            list.add( toDAC( gpxDTOCubpremi2022 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list of DACs, with the same per-element handling as the other
     * toDAC batches.
     */
    @Override
    public List<GpxDACCubpremi2022> toDACList(GpxDTOCubpremi2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2022> list = new ArrayList<GpxDACCubpremi2022>( dtos.length );
        for ( GpxDTOCubpremi2022 gpxDTOCubpremi2022 : dtos ) {
            list.add( toDAC( gpxDTOCubpremi2022 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns a DAC array; the slot index follows the list's iteration order.
     */
    @Override
    public GpxDACCubpremi2022[] toDACArray(List<GpxDTOCubpremi2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2022[] gpxDACCubpremi2022Tmp = new GpxDACCubpremi2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubpremi2022 gpxDTOCubpremi2022 : dtos ) {
            gpxDACCubpremi2022Tmp[i] = toDAC( gpxDTOCubpremi2022 );
            i++;
        }

        return gpxDACCubpremi2022Tmp;
    }

    /**
     * Copies every mapped field from dto onto the given dac and returns that same dac, so a caller
     * can update an instance it already holds instead of having toDAC look one up. A null dto
     * returns null and leaves dac untouched. The dac must be non-null, because its setters are
     * called directly.
     */
    @Override
    public GpxDACCubpremi2022 copyFieldsFromDtoToDac(GpxDTOCubpremi2022 dto, GpxDACCubpremi2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The field copies start only after the fake-proxy step, so a field set by that step can
        // be overwritten by a copy below.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's insert and update user values are resolved to Long for the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The owning Cub is resolved through CdtMapper into a GpxDACCub2022 and is not converted
        // by a mapper here. The cast matches the class passed to resolve.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // The detail rows go through the detail mapper's DTO-to-DAC collection overload. That
        // overload returns null for a null collection and converts each row with its own toDAC.
        dac.setArrayCubpremidett( gpxCubpremidett2022Mapper.toDAC( dto.getArrayCubpremidett() ) );
        // The code and amount fields from Cod571 to Imp632 are copied unchanged. A field added to
        // both classes needs a line here, in toDTO and in toDAC.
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

        // The countUpd value copied above has already passed through resolveCountUpd, which runs
        // last so that no plain copy overrides it.
        return dac;
    }

    /**
     * Builds a fresh DTO, but first passes it and the DAC to CdtMapper.resolveProxy. A non-null
     * result is returned as it is, and no field of dac is copied in that case.
     */
    @Override
    public GpxDTOCubpremi2022 toDTO(GpxDACCubpremi2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremi2022 gpxDTOCubpremi2022 = new GpxDTOCubpremi2022();
        GpxDTOCubpremi2022 target = (GpxDTOCubpremi2022) cdtMapper.resolveProxy( gpxDTOCubpremi2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubpremi2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        // Reached only when resolveProxy returned null, so the new DTO is filled field by field.
        gpxDTOCubpremi2022.setCRUD( dac.getCRUD() );
        gpxDTOCubpremi2022.setPkid( dac.getPkid() );
        gpxDTOCubpremi2022.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs through toCdtDTOUserLog. The batch
        // methods load the user-log cache before they reach this line.
        gpxDTOCubpremi2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremi2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremi2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremi2022.setCountUpd( dac.getCountUpd() );
        // The Cub is reduced through the static CdtMapper.toCdtDTOPkLite rather than mapped in
        // full, so converting a Cubpremi does not recurse into a full mapping of its owner.
        gpxDTOCubpremi2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // The detail rows use the detail mapper's collection toDTO, which loads its own user-log
        // cache for that batch before it converts each row.
        gpxDTOCubpremi2022.setArrayCubpremidett( gpxCubpremidett2022Mapper.toDTO( dac.getArrayCubpremidett() ) );
        // The code and amount fields are copied unchanged, in the same order as the DTO-to-DAC
        // direction.
        gpxDTOCubpremi2022.setCod571( dac.getCod571() );
        gpxDTOCubpremi2022.setImp572( dac.getImp572() );
        gpxDTOCubpremi2022.setImp573( dac.getImp573() );
        gpxDTOCubpremi2022.setImp574( dac.getImp574() );
        gpxDTOCubpremi2022.setImp575( dac.getImp575() );
        gpxDTOCubpremi2022.setImp576( dac.getImp576() );
        gpxDTOCubpremi2022.setImp577( dac.getImp577() );
        gpxDTOCubpremi2022.setImp578( dac.getImp578() );
        gpxDTOCubpremi2022.setImp579( dac.getImp579() );
        gpxDTOCubpremi2022.setImp580( dac.getImp580() );
        gpxDTOCubpremi2022.setImp581( dac.getImp581() );
        gpxDTOCubpremi2022.setCod591( dac.getCod591() );
        gpxDTOCubpremi2022.setImp592( dac.getImp592() );
        gpxDTOCubpremi2022.setImp593( dac.getImp593() );
        gpxDTOCubpremi2022.setImp594( dac.getImp594() );
        gpxDTOCubpremi2022.setImp595( dac.getImp595() );
        gpxDTOCubpremi2022.setImp596( dac.getImp596() );
        gpxDTOCubpremi2022.setImp597( dac.getImp597() );
        gpxDTOCubpremi2022.setImp598( dac.getImp598() );
        gpxDTOCubpremi2022.setImp599( dac.getImp599() );
        gpxDTOCubpremi2022.setImp600( dac.getImp600() );
        gpxDTOCubpremi2022.setImp601( dac.getImp601() );
        gpxDTOCubpremi2022.setImp611( dac.getImp611() );
        gpxDTOCubpremi2022.setImp612( dac.getImp612() );
        gpxDTOCubpremi2022.setImp631( dac.getImp631() );
        gpxDTOCubpremi2022.setImp632( dac.getImp632() );
        // Called only after every field is set, so it sees the complete DTO together with its
        // source DAC.
        CdtMapper.resolveToString( gpxDTOCubpremi2022, dac );

        return gpxDTOCubpremi2022;
    }

    /**
     * Gets the target DAC from CdtMapper.lookup instead of constructing one, then overwrites its
     * mapped fields from dto. The result is cast to the class passed to lookup. A null dto returns
     * null, and no lookup is made.
     */
    @Override
    public GpxDACCubpremi2022 toDAC(GpxDTOCubpremi2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubpremi2022 gpxDACCubpremi2022 = (GpxDACCubpremi2022) cdtMapper.lookup( dto, GpxDACCubpremi2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremi2022 );
        // From here the field copy repeats copyFieldsFromDtoToDac line for line. The two methods
        // must change together when a field is added or removed.
        gpxDACCubpremi2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremi2022.setPkid( dto.getPkid() );
        gpxDACCubpremi2022.setCRUD( dto.getCRUD() );
        gpxDACCubpremi2022.setDataIns( dto.getDataIns() );
        gpxDACCubpremi2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremi2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubpremi2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubpremi2022.setCountUpd( dto.getCountUpd() );
        // As in copyFieldsFromDtoToDac, the Cub is resolved and not mapped, which keeps the
        // conversion from recursing upward.
        gpxDACCubpremi2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubpremi2022.setArrayCubpremidett( gpxCubpremidett2022Mapper.toDAC( dto.getArrayCubpremidett() ) );
        gpxDACCubpremi2022.setCod571( dto.getCod571() );
        gpxDACCubpremi2022.setImp572( dto.getImp572() );
        gpxDACCubpremi2022.setImp573( dto.getImp573() );
        gpxDACCubpremi2022.setImp574( dto.getImp574() );
        gpxDACCubpremi2022.setImp575( dto.getImp575() );
        gpxDACCubpremi2022.setImp576( dto.getImp576() );
        gpxDACCubpremi2022.setImp577( dto.getImp577() );
        gpxDACCubpremi2022.setImp578( dto.getImp578() );
        gpxDACCubpremi2022.setImp579( dto.getImp579() );
        gpxDACCubpremi2022.setImp580( dto.getImp580() );
        gpxDACCubpremi2022.setImp581( dto.getImp581() );
        gpxDACCubpremi2022.setCod591( dto.getCod591() );
        gpxDACCubpremi2022.setImp592( dto.getImp592() );
        gpxDACCubpremi2022.setImp593( dto.getImp593() );
        gpxDACCubpremi2022.setImp594( dto.getImp594() );
        gpxDACCubpremi2022.setImp595( dto.getImp595() );
        gpxDACCubpremi2022.setImp596( dto.getImp596() );
        gpxDACCubpremi2022.setImp597( dto.getImp597() );
        gpxDACCubpremi2022.setImp598( dto.getImp598() );
        gpxDACCubpremi2022.setImp599( dto.getImp599() );
        gpxDACCubpremi2022.setImp600( dto.getImp600() );
        gpxDACCubpremi2022.setImp601( dto.getImp601() );
        gpxDACCubpremi2022.setImp611( dto.getImp611() );
        gpxDACCubpremi2022.setImp612( dto.getImp612() );
        gpxDACCubpremi2022.setImp631( dto.getImp631() );
        gpxDACCubpremi2022.setImp632( dto.getImp632() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubpremi2022 );

        // Returns the looked-up instance, with resolveCountUpd already applied after the plain
        // countUpd copy.
        return gpxDACCubpremi2022;
    }
}

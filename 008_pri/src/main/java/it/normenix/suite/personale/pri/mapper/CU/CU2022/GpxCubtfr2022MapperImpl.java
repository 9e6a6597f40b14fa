/*
 * Converts GpxDACCubtfr2022 objects to GpxDTOCubtfr2022 objects and back, singly or in arrays and
 * lists, as the concrete class behind the abstract MapStruct mapper declared next to it.
 * Collection methods check for null, size the result to the input and delegate each element to the
 * single-object toDTO or toDAC; only the DAC-to-DTO ones call cdtMapper.loadUserLogCache first.
 * The single-object methods copy the audit fields through CdtMapper, then a long run of Imp, Cod,
 * Qta, Prc, Flg, Cfs and Dta fields unchanged, and finally the Cub reference. Unlike the Cubrimp
 * mapper, no child collection is mapped.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each mapping lists every field by hand, and the three single-object methods must list the same
 * fields; a field added to the DTO or DAC and left out of any of them is lost on that path.
 */
public class GpxCubtfr2022MapperImpl extends GpxCubtfr2022Mapper {

    /**
     * Both helper mappers come from MapStruct's Mappers factory when this object is built and are
     * shared by all methods of the instance; Cub needs no nested mapper because CdtMapper handles
     * it on both sides.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input gives null and an empty array gives an empty array, with loadUserLogCache still
     * called. A null element gives a null slot at the same index, since the single-object toDTO
     * returns null for it.
     */
    @Override
    public GpxDTOCubtfr2022[] toDTO(GpxDACCubtfr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfr2022[] gpxDTOCubtfr2022Tmp = new GpxDTOCubtfr2022[dacs.length];
        // Runs on the still-empty target and the full source before the loop, so any state it sets
        // up in cdtMapper exists when each element's toCdtDTOUserLog calls are made.
        cdtMapper.loadUserLogCache( gpxDTOCubtfr2022Tmp, dacs );
        int i = 0;
        // The counter i tracks the target slot because the enhanced for loop gives no index; with
        // an array source it always matches the source index.
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            gpxDTOCubtfr2022Tmp[i] = toDTO( gpxDACCubtfr2022 );
            i++;
        }

        return gpxDTOCubtfr2022Tmp;
    }

    /**
     * List input, list output: the ArrayList is pre-sized to the source size and filled in the
     * source's iteration order, with the same batch call made first.
     */
    @Override
    public List<GpxDTOCubtfr2022> toDTO(List<GpxDACCubtfr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfr2022> list = new ArrayList<GpxDTOCubtfr2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            list.add( toDTO( gpxDACCubtfr2022 ) );
        }

        return list;
    }

    /**
     * Array input, list output; apart from the container types it follows the same steps as the
     * array-to-array version.
     */
    @Override
    public List<GpxDTOCubtfr2022> toDTOList(GpxDACCubtfr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfr2022> list = new ArrayList<GpxDTOCubtfr2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            list.add( toDTO( gpxDACCubtfr2022 ) );
        }

        return list;
    }

    /**
     * List input, array output; the target array has exactly dacs.size() slots and is filled in
     * iteration order.
     */
    @Override
    public GpxDTOCubtfr2022[] toDTOArray(List<GpxDACCubtfr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sizing from size() means the list must not change length while the loop runs, or the
        // loop would write past the array or leave trailing nulls.
        GpxDTOCubtfr2022[] gpxDTOCubtfr2022Tmp = new GpxDTOCubtfr2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtfr2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            gpxDTOCubtfr2022Tmp[i] = toDTO( gpxDACCubtfr2022 );
            i++;
        }

        return gpxDTOCubtfr2022Tmp;
    }

    /**
     * The DTO-to-DAC collection methods make no batch call; each element goes straight to toDAC,
     * which asks cdtMapper.lookup for its target. Null input gives null and null elements stay
     * null at their index.
     */
    @Override
    public GpxDACCubtfr2022[] toDAC(GpxDTOCubtfr2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfr2022[] gpxDACCubtfr2022Tmp = new GpxDACCubtfr2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubtfr2022 gpxDTOCubtfr2022 : dtos ) {
            gpxDACCubtfr2022Tmp[i] = toDAC( gpxDTOCubtfr2022 );
            i++;
        }

        return gpxDACCubtfr2022Tmp;
    }

    /**
     * Same as the array version, but with a list pre-sized to dtos.size() and filled by add in
     * iteration order.
     */
    @Override
    public List<GpxDACCubtfr2022> toDAC(List<GpxDTOCubtfr2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfr2022> list = new ArrayList<GpxDACCubtfr2022>( dtos.size() );
        for ( GpxDTOCubtfr2022 gpxDTOCubtfr2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtfr2022 ) );
        }

        return list;
    }

    /**
     * Array input, list output; each element still goes through the single-object toDAC.
     */
    @Override
    public List<GpxDACCubtfr2022> toDACList(GpxDTOCubtfr2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfr2022> list = new ArrayList<GpxDACCubtfr2022>( dtos.length );
        for ( GpxDTOCubtfr2022 gpxDTOCubtfr2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtfr2022 ) );
        }

        return list;
    }

    /**
     * List input, array output; the index is advanced by hand because the source is a List.
     */
    @Override
    public GpxDACCubtfr2022[] toDACArray(List<GpxDTOCubtfr2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfr2022[] gpxDACCubtfr2022Tmp = new GpxDACCubtfr2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtfr2022 gpxDTOCubtfr2022 : dtos ) {
            gpxDACCubtfr2022Tmp[i] = toDAC( gpxDTOCubtfr2022 );
            i++;
        }

        return gpxDACCubtfr2022Tmp;
    }

    /**
     * Fills the DAC passed in and returns that same instance, in contrast to toDAC, which gets its
     * target from lookup. A null dto returns null with dac unchanged; otherwise dac must be
     * non-null, as its setters are called.
     */
    @Override
    public GpxDACCubtfr2022 copyFieldsFromDtoToDac(GpxDTOCubtfr2022 dto, GpxDACCubtfr2022 dac) throws WebException {
        // The null check is on dto only; dac is never checked here.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The field copies start only after resolveFakeProxy, so whatever that call puts into a
        // copied field is overwritten by the DTO's value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds the insert and update users in CdtMapper's user-log form; resolve with
        // Long.class turns each back into the Long id the DAC stores.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Copied as received here, but the resolveCountUpd call made after all copies can still
        // change what the DAC finally holds.
        dac.setCountUpd( dto.getCountUpd() );
        // From here to Dta814 every field is copied as is, with no conversion or null check, so
        // each DTO getter must return the type the DAC setter takes; a null in the DTO becomes a
        // null in the DAC.
        dac.setImp920( dto.getImp920() );
        dac.setImp914( dto.getImp914() );
        dac.setImp913( dto.getImp913() );
        dac.setCfs915( dto.getCfs915() );
        dac.setCod912( dto.getCod912() );
        dac.setImp911( dto.getImp911() );
        dac.setImp910( dto.getImp910() );
        dac.setImp909( dto.getImp909() );
        dac.setImp908( dto.getImp908() );
        dac.setImp907( dto.getImp907() );
        dac.setImp906( dto.getImp906() );
        dac.setImp905( dto.getImp905() );
        dac.setImp904( dto.getImp904() );
        dac.setImp903( dto.getImp903() );
        dac.setImp902( dto.getImp902() );
        dac.setImp901( dto.getImp901() );
        dac.setImp900( dto.getImp900() );
        dac.setImp899( dto.getImp899() );
        dac.setImp898( dto.getImp898() );
        dac.setImp894( dto.getImp894() );
        dac.setImp893( dto.getImp893() );
        dac.setImp892( dto.getImp892() );
        dac.setImp890( dto.getImp890() );
        dac.setImp888( dto.getImp888() );
        dac.setImp886( dto.getImp886() );
        dac.setImp884( dto.getImp884() );
        dac.setImp882( dto.getImp882() );
        dac.setImp878( dto.getImp878() );
        dac.setImp876( dto.getImp876() );
        dac.setImp871( dto.getImp871() );
        dac.setImp869( dto.getImp869() );
        dac.setImp868( dto.getImp868() );
        dac.setImp866( dto.getImp866() );
        dac.setImp862( dto.getImp862() );
        // The Imp numbers skip values, e.g. 861 then 851, so when adding a field check the exact
        // getter and setter names on both classes rather than following a numeric sequence.
        dac.setImp861( dto.getImp861() );
        dac.setImp851( dto.getImp851() );
        dac.setImp849( dto.getImp849() );
        dac.setImp848( dto.getImp848() );
        dac.setImp846( dto.getImp846() );
        dac.setImp844( dto.getImp844() );
        dac.setImp840( dto.getImp840() );
        dac.setImp839( dto.getImp839() );
        dac.setImp832( dto.getImp832() );
        dac.setImp830( dto.getImp830() );
        dac.setImp828( dto.getImp828() );
        dac.setImp824( dto.getImp824() );
        dac.setImp816( dto.getImp816() );
        dac.setImp813( dto.getImp813() );
        dac.setImp812( dto.getImp812() );
        dac.setImp811( dto.getImp811() );
        dac.setImp810( dto.getImp810() );
        dac.setImp809( dto.getImp809() );
        dac.setImp807( dto.getImp807() );
        dac.setImp806( dto.getImp806() );
        dac.setImp805( dto.getImp805() );
        dac.setImp804( dto.getImp804() );
        dac.setImp803( dto.getImp803() );
        dac.setImp802( dto.getImp802() );
        dac.setImp801( dto.getImp801() );
        // The aa and mm fields, such as Cod883aa and Cod883mm, are separate fields and are copied
        // one by one; nothing here checks that both are present or combines them.
        dac.setCod883mm( dto.getCod883mm() );
        dac.setCod883aa( dto.getCod883aa() );
        dac.setCod875mm( dto.getCod875mm() );
        dac.setCod875aa( dto.getCod875aa() );
        dac.setQta865( dto.getQta865() );
        dac.setQta864( dto.getQta864() );
        dac.setCod859mm( dto.getCod859mm() );
        dac.setCod859aa( dto.getCod859aa() );
        dac.setCod858mm( dto.getCod858mm() );
        dac.setCod858aa( dto.getCod858aa() );
        dac.setCod857mm( dto.getCod857mm() );
        dac.setCod857aa( dto.getCod857aa() );
        // The Qta fields sit between the aa and mm pairs but are plain copies like the rest.
        dac.setQta843( dto.getQta843() );
        dac.setQta842( dto.getQta842() );
        dac.setCod837mm( dto.getCod837mm() );
        dac.setCod837aa( dto.getCod837aa() );
        dac.setCod836mm( dto.getCod836mm() );
        dac.setCod836aa( dto.getCod836aa() );
        dac.setCod835mm( dto.getCod835mm() );
        dac.setCod835aa( dto.getCod835aa() );
        dac.setQta827( dto.getQta827() );
        dac.setQta826( dto.getQta826() );
        dac.setCod822mm( dto.getCod822mm() );
        dac.setCod822aa( dto.getCod822aa() );
        dac.setCod821mm( dto.getCod821mm() );
        dac.setCod821aa( dto.getCod821aa() );
        dac.setCod820mm( dto.getCod820mm() );
        dac.setCod820aa( dto.getCod820aa() );
        dac.setQta817( dto.getQta817() );
        // Cod897b and Cod896b go here while Prc897a and Prc896a are set in the Prc run below; both
        // halves must be kept on every mapping path.
        dac.setCod897b( dto.getCod897b() );
        dac.setCod896b( dto.getCod896b() );
        dac.setCod887( dto.getCod887() );
        dac.setCod885( dto.getCod885() );
        dac.setCod881( dto.getCod881() );
        dac.setCod879( dto.getCod879() );
        dac.setCod877( dto.getCod877() );
        dac.setCod874( dto.getCod874() );
        dac.setCod872( dto.getCod872() );
        dac.setCod870( dto.getCod870() );
        dac.setCod867( dto.getCod867() );
        dac.setCod863( dto.getCod863() );
        dac.setCod852( dto.getCod852() );
        dac.setCod850( dto.getCod850() );
        dac.setCod845( dto.getCod845() );
        dac.setCod841( dto.getCod841() );
        dac.setCod833( dto.getCod833() );
        dac.setCod831( dto.getCod831() );
        dac.setCod829( dto.getCod829() );
        dac.setCod825( dto.getCod825() );
        // The Prc fields are plain copies; no rounding or scaling is applied in either direction.
        dac.setPrc897a( dto.getPrc897a() );
        dac.setPrc896a( dto.getPrc896a() );
        dac.setPrc891( dto.getPrc891() );
        dac.setPrc860( dto.getPrc860() );
        dac.setPrc847( dto.getPrc847() );
        dac.setPrc838( dto.getPrc838() );
        dac.setPrc823( dto.getPrc823() );
        dac.setPrc808( dto.getPrc808() );
        // The Flg fields are passed unchanged, so whatever value form the DTO holds reaches the
        // DAC as is.
        dac.setFlg895( dto.getFlg895() );
        dac.setFlg889( dto.getFlg889() );
        dac.setFlg855( dto.getFlg855() );
        dac.setFlg854( dto.getFlg854() );
        dac.setFlg818( dto.getFlg818() );
        // The Cfs fields are copied without any format check.
        dac.setCfs880( dto.getCfs880() );
        dac.setCfs873( dto.getCfs873() );
        dac.setCfs856( dto.getCfs856() );
        dac.setCfs853( dto.getCfs853() );
        dac.setCfs834( dto.getCfs834() );
        dac.setCfs819( dto.getCfs819() );
        // The two Dta fields are copied with no conversion, so DTO and DAC must use the same date
        // type.
        dac.setDta815( dto.getDta815() );
        dac.setDta814( dto.getDta814() );
        // Cub is set last, after every scalar field; cdtMapper.resolve turns the DTO's reference
        // into a GpxDACCub2022, and the cast is needed because the result goes through this
        // setter.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the dac argument itself, so the caller already holds the updated
        // instance.
        return dac;
    }

    /**
     * A fresh DTO is built and passed with the source to resolveProxy; if that returns non-null,
     * the returned object is used as is and none of the copies below are made. A null dac gives
     * null.
     */
    @Override
    public GpxDTOCubtfr2022 toDTO(GpxDACCubtfr2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO must exist before resolveProxy because it is one of its arguments; on the
        // early-return path it is discarded.
        GpxDTOCubtfr2022 gpxDTOCubtfr2022 = new GpxDTOCubtfr2022();
        GpxDTOCubtfr2022 target = (GpxDTOCubtfr2022) cdtMapper.resolveProxy( gpxDTOCubtfr2022, dac );
        // On this path resolveToString is not called either, since it runs only at the end of the
        // full copy.
        if ( target != null ) {
            return target;
        }

        // The messages container is converted by MsgMessagesMapper toward the DTO side, the
        // reverse of the toMsgDacContainer call used in toDAC.
        gpxDTOCubtfr2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtfr2022.setCRUD( dac.getCRUD() );
        gpxDTOCubtfr2022.setPkid( dac.getPkid() );
        gpxDTOCubtfr2022.setDataIns( dac.getDataIns() );
        // The user ids become user-log DTOs through cdtMapper.toCdtDTOUserLog, the per-element
        // step that follows the batch loadUserLogCache call made by the collection methods.
        gpxDTOCubtfr2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtfr2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtfr2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtfr2022.setCountUpd( dac.getCountUpd() );
        // The scalar run here mirrors the one in toDAC field for field and in the same order, so
        // the two blocks can be checked against each other line by line.
        gpxDTOCubtfr2022.setImp920( dac.getImp920() );
        gpxDTOCubtfr2022.setImp914( dac.getImp914() );
        gpxDTOCubtfr2022.setImp913( dac.getImp913() );
        gpxDTOCubtfr2022.setCfs915( dac.getCfs915() );
        gpxDTOCubtfr2022.setCod912( dac.getCod912() );
        gpxDTOCubtfr2022.setImp911( dac.getImp911() );
        gpxDTOCubtfr2022.setImp910( dac.getImp910() );
        gpxDTOCubtfr2022.setImp909( dac.getImp909() );
        gpxDTOCubtfr2022.setImp908( dac.getImp908() );
        gpxDTOCubtfr2022.setImp907( dac.getImp907() );
        gpxDTOCubtfr2022.setImp906( dac.getImp906() );
        gpxDTOCubtfr2022.setImp905( dac.getImp905() );
        gpxDTOCubtfr2022.setImp904( dac.getImp904() );
        gpxDTOCubtfr2022.setImp903( dac.getImp903() );
        gpxDTOCubtfr2022.setImp902( dac.getImp902() );
        gpxDTOCubtfr2022.setImp901( dac.getImp901() );
        gpxDTOCubtfr2022.setImp900( dac.getImp900() );
        gpxDTOCubtfr2022.setImp899( dac.getImp899() );
        gpxDTOCubtfr2022.setImp898( dac.getImp898() );
        gpxDTOCubtfr2022.setImp894( dac.getImp894() );
        gpxDTOCubtfr2022.setImp893( dac.getImp893() );
        gpxDTOCubtfr2022.setImp892( dac.getImp892() );
        gpxDTOCubtfr2022.setImp890( dac.getImp890() );
        gpxDTOCubtfr2022.setImp888( dac.getImp888() );
        gpxDTOCubtfr2022.setImp886( dac.getImp886() );
        gpxDTOCubtfr2022.setImp884( dac.getImp884() );
        gpxDTOCubtfr2022.setImp882( dac.getImp882() );
        gpxDTOCubtfr2022.setImp878( dac.getImp878() );
        gpxDTOCubtfr2022.setImp876( dac.getImp876() );
        gpxDTOCubtfr2022.setImp871( dac.getImp871() );
        gpxDTOCubtfr2022.setImp869( dac.getImp869() );
        gpxDTOCubtfr2022.setImp868( dac.getImp868() );
        gpxDTOCubtfr2022.setImp866( dac.getImp866() );
        gpxDTOCubtfr2022.setImp862( dac.getImp862() );
        gpxDTOCubtfr2022.setImp861( dac.getImp861() );
        gpxDTOCubtfr2022.setImp851( dac.getImp851() );
        gpxDTOCubtfr2022.setImp849( dac.getImp849() );
        gpxDTOCubtfr2022.setImp848( dac.getImp848() );
        gpxDTOCubtfr2022.setImp846( dac.getImp846() );
        gpxDTOCubtfr2022.setImp844( dac.getImp844() );
        gpxDTOCubtfr2022.setImp840( dac.getImp840() );
        gpxDTOCubtfr2022.setImp839( dac.getImp839() );
        gpxDTOCubtfr2022.setImp832( dac.getImp832() );
        gpxDTOCubtfr2022.setImp830( dac.getImp830() );
        gpxDTOCubtfr2022.setImp828( dac.getImp828() );
        gpxDTOCubtfr2022.setImp824( dac.getImp824() );
        gpxDTOCubtfr2022.setImp816( dac.getImp816() );
        gpxDTOCubtfr2022.setImp813( dac.getImp813() );
        gpxDTOCubtfr2022.setImp812( dac.getImp812() );
        gpxDTOCubtfr2022.setImp811( dac.getImp811() );
        gpxDTOCubtfr2022.setImp810( dac.getImp810() );
        gpxDTOCubtfr2022.setImp809( dac.getImp809() );
        gpxDTOCubtfr2022.setImp807( dac.getImp807() );
        gpxDTOCubtfr2022.setImp806( dac.getImp806() );
        gpxDTOCubtfr2022.setImp805( dac.getImp805() );
        gpxDTOCubtfr2022.setImp804( dac.getImp804() );
        gpxDTOCubtfr2022.setImp803( dac.getImp803() );
        gpxDTOCubtfr2022.setImp802( dac.getImp802() );
        gpxDTOCubtfr2022.setImp801( dac.getImp801() );
        // As on the DAC side, each aa and mm part is carried as its own field.
        gpxDTOCubtfr2022.setCod883mm( dac.getCod883mm() );
        gpxDTOCubtfr2022.setCod883aa( dac.getCod883aa() );
        gpxDTOCubtfr2022.setCod875mm( dac.getCod875mm() );
        gpxDTOCubtfr2022.setCod875aa( dac.getCod875aa() );
        gpxDTOCubtfr2022.setQta865( dac.getQta865() );
        gpxDTOCubtfr2022.setQta864( dac.getQta864() );
        gpxDTOCubtfr2022.setCod859mm( dac.getCod859mm() );
        gpxDTOCubtfr2022.setCod859aa( dac.getCod859aa() );
        gpxDTOCubtfr2022.setCod858mm( dac.getCod858mm() );
        gpxDTOCubtfr2022.setCod858aa( dac.getCod858aa() );
        gpxDTOCubtfr2022.setCod857mm( dac.getCod857mm() );
        gpxDTOCubtfr2022.setCod857aa( dac.getCod857aa() );
        gpxDTOCubtfr2022.setQta843( dac.getQta843() );
        gpxDTOCubtfr2022.setQta842( dac.getQta842() );
        gpxDTOCubtfr2022.setCod837mm( dac.getCod837mm() );
        gpxDTOCubtfr2022.setCod837aa( dac.getCod837aa() );
        gpxDTOCubtfr2022.setCod836mm( dac.getCod836mm() );
        gpxDTOCubtfr2022.setCod836aa( dac.getCod836aa() );
        gpxDTOCubtfr2022.setCod835mm( dac.getCod835mm() );
        gpxDTOCubtfr2022.setCod835aa( dac.getCod835aa() );
        gpxDTOCubtfr2022.setQta827( dac.getQta827() );
        gpxDTOCubtfr2022.setQta826( dac.getQta826() );
        gpxDTOCubtfr2022.setCod822mm( dac.getCod822mm() );
        gpxDTOCubtfr2022.setCod822aa( dac.getCod822aa() );
        gpxDTOCubtfr2022.setCod821mm( dac.getCod821mm() );
        gpxDTOCubtfr2022.setCod821aa( dac.getCod821aa() );
        gpxDTOCubtfr2022.setCod820mm( dac.getCod820mm() );
        gpxDTOCubtfr2022.setCod820aa( dac.getCod820aa() );
        gpxDTOCubtfr2022.setQta817( dac.getQta817() );
        // The b-suffixed Cod fields and the a-suffixed Prc fields further down are separate
        // properties and both must be copied.
        gpxDTOCubtfr2022.setCod897b( dac.getCod897b() );
        gpxDTOCubtfr2022.setCod896b( dac.getCod896b() );
        gpxDTOCubtfr2022.setCod887( dac.getCod887() );
        gpxDTOCubtfr2022.setCod885( dac.getCod885() );
        gpxDTOCubtfr2022.setCod881( dac.getCod881() );
        gpxDTOCubtfr2022.setCod879( dac.getCod879() );
        gpxDTOCubtfr2022.setCod877( dac.getCod877() );
        gpxDTOCubtfr2022.setCod874( dac.getCod874() );
        gpxDTOCubtfr2022.setCod872( dac.getCod872() );
        gpxDTOCubtfr2022.setCod870( dac.getCod870() );
        gpxDTOCubtfr2022.setCod867( dac.getCod867() );
        gpxDTOCubtfr2022.setCod863( dac.getCod863() );
        gpxDTOCubtfr2022.setCod852( dac.getCod852() );
        gpxDTOCubtfr2022.setCod850( dac.getCod850() );
        gpxDTOCubtfr2022.setCod845( dac.getCod845() );
        gpxDTOCubtfr2022.setCod841( dac.getCod841() );
        gpxDTOCubtfr2022.setCod833( dac.getCod833() );
        gpxDTOCubtfr2022.setCod831( dac.getCod831() );
        gpxDTOCubtfr2022.setCod829( dac.getCod829() );
        gpxDTOCubtfr2022.setCod825( dac.getCod825() );
        gpxDTOCubtfr2022.setPrc897a( dac.getPrc897a() );
        gpxDTOCubtfr2022.setPrc896a( dac.getPrc896a() );
        gpxDTOCubtfr2022.setPrc891( dac.getPrc891() );
        gpxDTOCubtfr2022.setPrc860( dac.getPrc860() );
        gpxDTOCubtfr2022.setPrc847( dac.getPrc847() );
        gpxDTOCubtfr2022.setPrc838( dac.getPrc838() );
        gpxDTOCubtfr2022.setPrc823( dac.getPrc823() );
        gpxDTOCubtfr2022.setPrc808( dac.getPrc808() );
        // The Flg, Cfs and Dta values pass unchanged to the DTO.
        gpxDTOCubtfr2022.setFlg895( dac.getFlg895() );
        gpxDTOCubtfr2022.setFlg889( dac.getFlg889() );
        gpxDTOCubtfr2022.setFlg855( dac.getFlg855() );
        gpxDTOCubtfr2022.setFlg854( dac.getFlg854() );
        gpxDTOCubtfr2022.setFlg818( dac.getFlg818() );
        gpxDTOCubtfr2022.setCfs880( dac.getCfs880() );
        gpxDTOCubtfr2022.setCfs873( dac.getCfs873() );
        gpxDTOCubtfr2022.setCfs856( dac.getCfs856() );
        gpxDTOCubtfr2022.setCfs853( dac.getCfs853() );
        gpxDTOCubtfr2022.setCfs834( dac.getCfs834() );
        gpxDTOCubtfr2022.setCfs819( dac.getCfs819() );
        gpxDTOCubtfr2022.setDta815( dac.getDta815() );
        gpxDTOCubtfr2022.setDta814( dac.getDta814() );
        // Cub goes out through the static CdtMapper.toCdtDTOPkLite, not through a mapper for
        // GpxDACCub2022, so the DTO holds only what that method puts in the PK-lite DTO.
        gpxDTOCubtfr2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Called last, after every field including Cub has been set, so it works on the fully
        // populated DTO together with its source DAC.
        CdtMapper.resolveToString( gpxDTOCubtfr2022, dac );

        // The returned object is the DTO built at the start of this method.
        return gpxDTOCubtfr2022;
    }

    /**
     * Mirrors copyFieldsFromDtoToDac but gets its target from cdtMapper.lookup instead of taking
     * it as an argument. A null dto gives null; each collection-based toDAC method calls this once
     * per element.
     */
    @Override
    public GpxDACCubtfr2022 toDAC(GpxDTOCubtfr2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup's result is cast to GpxDACCubtfr2022 and its setters are then called unchecked,
        // so lookup must return a non-null instance of that class.
        GpxDACCubtfr2022 gpxDACCubtfr2022 = (GpxDACCubtfr2022) cdtMapper.lookup( dto, GpxDACCubtfr2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtfr2022 );
        // The field copies follow resolveFakeProxy, so for every field copied below the DTO's
        // value replaces anything that call set.
        gpxDACCubtfr2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtfr2022.setPkid( dto.getPkid() );
        gpxDACCubtfr2022.setCRUD( dto.getCRUD() );
        gpxDACCubtfr2022.setDataIns( dto.getDataIns() );
        gpxDACCubtfr2022.setDataUpd( dto.getDataUpd() );
        // Same user id conversion as in copyFieldsFromDtoToDac, from CdtMapper's user-log form
        // back to a Long.
        gpxDACCubtfr2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtfr2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtfr2022.setCountUpd( dto.getCountUpd() );
        // This scalar run must match the one in copyFieldsFromDtoToDac; a field present in only
        // one of the two would be carried on one DTO-to-DAC path and lost on the other.
        gpxDACCubtfr2022.setImp920( dto.getImp920() );
        gpxDACCubtfr2022.setImp914( dto.getImp914() );
        gpxDACCubtfr2022.setImp913( dto.getImp913() );
        gpxDACCubtfr2022.setCfs915( dto.getCfs915() );
        gpxDACCubtfr2022.setCod912( dto.getCod912() );
        gpxDACCubtfr2022.setImp911( dto.getImp911() );
        gpxDACCubtfr2022.setImp910( dto.getImp910() );
        gpxDACCubtfr2022.setImp909( dto.getImp909() );
        gpxDACCubtfr2022.setImp908( dto.getImp908() );
        gpxDACCubtfr2022.setImp907( dto.getImp907() );
        gpxDACCubtfr2022.setImp906( dto.getImp906() );
        gpxDACCubtfr2022.setImp905( dto.getImp905() );
        gpxDACCubtfr2022.setImp904( dto.getImp904() );
        gpxDACCubtfr2022.setImp903( dto.getImp903() );
        gpxDACCubtfr2022.setImp902( dto.getImp902() );
        gpxDACCubtfr2022.setImp901( dto.getImp901() );
        gpxDACCubtfr2022.setImp900( dto.getImp900() );
        gpxDACCubtfr2022.setImp899( dto.getImp899() );
        gpxDACCubtfr2022.setImp898( dto.getImp898() );
        gpxDACCubtfr2022.setImp894( dto.getImp894() );
        gpxDACCubtfr2022.setImp893( dto.getImp893() );
        gpxDACCubtfr2022.setImp892( dto.getImp892() );
        gpxDACCubtfr2022.setImp890( dto.getImp890() );
        gpxDACCubtfr2022.setImp888( dto.getImp888() );
        gpxDACCubtfr2022.setImp886( dto.getImp886() );
        gpxDACCubtfr2022.setImp884( dto.getImp884() );
        gpxDACCubtfr2022.setImp882( dto.getImp882() );
        gpxDACCubtfr2022.setImp878( dto.getImp878() );
        gpxDACCubtfr2022.setImp876( dto.getImp876() );
        gpxDACCubtfr2022.setImp871( dto.getImp871() );
        gpxDACCubtfr2022.setImp869( dto.getImp869() );
        gpxDACCubtfr2022.setImp868( dto.getImp868() );
        gpxDACCubtfr2022.setImp866( dto.getImp866() );
        gpxDACCubtfr2022.setImp862( dto.getImp862() );
        gpxDACCubtfr2022.setImp861( dto.getImp861() );
        gpxDACCubtfr2022.setImp851( dto.getImp851() );
        gpxDACCubtfr2022.setImp849( dto.getImp849() );
        gpxDACCubtfr2022.setImp848( dto.getImp848() );
        gpxDACCubtfr2022.setImp846( dto.getImp846() );
        gpxDACCubtfr2022.setImp844( dto.getImp844() );
        gpxDACCubtfr2022.setImp840( dto.getImp840() );
        gpxDACCubtfr2022.setImp839( dto.getImp839() );
        gpxDACCubtfr2022.setImp832( dto.getImp832() );
        gpxDACCubtfr2022.setImp830( dto.getImp830() );
        gpxDACCubtfr2022.setImp828( dto.getImp828() );
        gpxDACCubtfr2022.setImp824( dto.getImp824() );
        gpxDACCubtfr2022.setImp816( dto.getImp816() );
        gpxDACCubtfr2022.setImp813( dto.getImp813() );
        gpxDACCubtfr2022.setImp812( dto.getImp812() );
        gpxDACCubtfr2022.setImp811( dto.getImp811() );
        gpxDACCubtfr2022.setImp810( dto.getImp810() );
        gpxDACCubtfr2022.setImp809( dto.getImp809() );
        gpxDACCubtfr2022.setImp807( dto.getImp807() );
        gpxDACCubtfr2022.setImp806( dto.getImp806() );
        gpxDACCubtfr2022.setImp805( dto.getImp805() );
        gpxDACCubtfr2022.setImp804( dto.getImp804() );
        gpxDACCubtfr2022.setImp803( dto.getImp803() );
        gpxDACCubtfr2022.setImp802( dto.getImp802() );
        gpxDACCubtfr2022.setImp801( dto.getImp801() );
        // The aa and mm parts are copied separately, as in every other method of this class.
        gpxDACCubtfr2022.setCod883mm( dto.getCod883mm() );
        gpxDACCubtfr2022.setCod883aa( dto.getCod883aa() );
        gpxDACCubtfr2022.setCod875mm( dto.getCod875mm() );
        gpxDACCubtfr2022.setCod875aa( dto.getCod875aa() );
        gpxDACCubtfr2022.setQta865( dto.getQta865() );
        gpxDACCubtfr2022.setQta864( dto.getQta864() );
        gpxDACCubtfr2022.setCod859mm( dto.getCod859mm() );
        gpxDACCubtfr2022.setCod859aa( dto.getCod859aa() );
        gpxDACCubtfr2022.setCod858mm( dto.getCod858mm() );
        gpxDACCubtfr2022.setCod858aa( dto.getCod858aa() );
        gpxDACCubtfr2022.setCod857mm( dto.getCod857mm() );
        gpxDACCubtfr2022.setCod857aa( dto.getCod857aa() );
        gpxDACCubtfr2022.setQta843( dto.getQta843() );
        gpxDACCubtfr2022.setQta842( dto.getQta842() );
        gpxDACCubtfr2022.setCod837mm( dto.getCod837mm() );
        gpxDACCubtfr2022.setCod837aa( dto.getCod837aa() );
        gpxDACCubtfr2022.setCod836mm( dto.getCod836mm() );
        gpxDACCubtfr2022.setCod836aa( dto.getCod836aa() );
        gpxDACCubtfr2022.setCod835mm( dto.getCod835mm() );
        gpxDACCubtfr2022.setCod835aa( dto.getCod835aa() );
        gpxDACCubtfr2022.setQta827( dto.getQta827() );
        gpxDACCubtfr2022.setQta826( dto.getQta826() );
        gpxDACCubtfr2022.setCod822mm( dto.getCod822mm() );
        gpxDACCubtfr2022.setCod822aa( dto.getCod822aa() );
        gpxDACCubtfr2022.setCod821mm( dto.getCod821mm() );
        gpxDACCubtfr2022.setCod821aa( dto.getCod821aa() );
        gpxDACCubtfr2022.setCod820mm( dto.getCod820mm() );
        gpxDACCubtfr2022.setCod820aa( dto.getCod820aa() );
        gpxDACCubtfr2022.setQta817( dto.getQta817() );
        // The b-suffixed Cod fields here and the a-suffixed Prc fields below are separate
        // properties on both classes.
        gpxDACCubtfr2022.setCod897b( dto.getCod897b() );
        gpxDACCubtfr2022.setCod896b( dto.getCod896b() );
        gpxDACCubtfr2022.setCod887( dto.getCod887() );
        gpxDACCubtfr2022.setCod885( dto.getCod885() );
        gpxDACCubtfr2022.setCod881( dto.getCod881() );
        gpxDACCubtfr2022.setCod879( dto.getCod879() );
        gpxDACCubtfr2022.setCod877( dto.getCod877() );
        gpxDACCubtfr2022.setCod874( dto.getCod874() );
        gpxDACCubtfr2022.setCod872( dto.getCod872() );
        gpxDACCubtfr2022.setCod870( dto.getCod870() );
        gpxDACCubtfr2022.setCod867( dto.getCod867() );
        gpxDACCubtfr2022.setCod863( dto.getCod863() );
        gpxDACCubtfr2022.setCod852( dto.getCod852() );
        gpxDACCubtfr2022.setCod850( dto.getCod850() );
        gpxDACCubtfr2022.setCod845( dto.getCod845() );
        gpxDACCubtfr2022.setCod841( dto.getCod841() );
        gpxDACCubtfr2022.setCod833( dto.getCod833() );
        gpxDACCubtfr2022.setCod831( dto.getCod831() );
        gpxDACCubtfr2022.setCod829( dto.getCod829() );
        gpxDACCubtfr2022.setCod825( dto.getCod825() );
        gpxDACCubtfr2022.setPrc897a( dto.getPrc897a() );
        gpxDACCubtfr2022.setPrc896a( dto.getPrc896a() );
        gpxDACCubtfr2022.setPrc891( dto.getPrc891() );
        gpxDACCubtfr2022.setPrc860( dto.getPrc860() );
        gpxDACCubtfr2022.setPrc847( dto.getPrc847() );
        gpxDACCubtfr2022.setPrc838( dto.getPrc838() );
        gpxDACCubtfr2022.setPrc823( dto.getPrc823() );
        gpxDACCubtfr2022.setPrc808( dto.getPrc808() );
        // The Flg, Cfs and Dta fields are copied unchanged, as in copyFieldsFromDtoToDac.
        gpxDACCubtfr2022.setFlg895( dto.getFlg895() );
        gpxDACCubtfr2022.setFlg889( dto.getFlg889() );
        gpxDACCubtfr2022.setFlg855( dto.getFlg855() );
        gpxDACCubtfr2022.setFlg854( dto.getFlg854() );
        gpxDACCubtfr2022.setFlg818( dto.getFlg818() );
        gpxDACCubtfr2022.setCfs880( dto.getCfs880() );
        gpxDACCubtfr2022.setCfs873( dto.getCfs873() );
        gpxDACCubtfr2022.setCfs856( dto.getCfs856() );
        gpxDACCubtfr2022.setCfs853( dto.getCfs853() );
        gpxDACCubtfr2022.setCfs834( dto.getCfs834() );
        gpxDACCubtfr2022.setCfs819( dto.getCfs819() );
        gpxDACCubtfr2022.setDta815( dto.getDta815() );
        gpxDACCubtfr2022.setDta814( dto.getDta814() );
        // As in copyFieldsFromDtoToDac, Cub is resolved last through cdtMapper.resolve and cast to
        // GpxDACCub2022.
        gpxDACCubtfr2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtfr2022 );

        // Returns the object lookup supplied, now filled from the DTO and passed through
        // resolveCountUpd.
        return gpxDACCubtfr2022;
    }
}

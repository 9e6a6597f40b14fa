/*
 * Converts records between the GpxDACCubtfr2020 and GpxDTOCubtfr2020 classes, one at a time or in
 * arrays and lists, in both directions. Every collection method returns null for a null input and
 * sizes its result to the input. It maps each element through the single-object toDTO or toDAC, so
 * order and position are kept. The DAC-to-DTO collection methods also call
 * cdtMapper.loadUserLogCache once per batch before the loop. The single-object methods copy the
 * same long list of fields, and they lean on the two helper mappers for messages, user references,
 * proxies, the Cub reference and the final count and string fix-ups.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfr2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfr2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Fills in the abstract mapper's contract by hand, field by field. Its only fields are the two
 * helper mappers, and the conversion methods keep no other state between calls.
 */
public class GpxCubtfr2020MapperImpl extends GpxCubtfr2020Mapper {

    /**
     * Got from MapStruct's factory when this object is built, not handed in by the caller. The
     * class uses it for the batch user-log cache, proxy handling, user-id and Cub reference
     * conversion, and the lookup of the target DAC in toDAC.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer when building a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Converts an array of DACs into an array of DTOs. Slot i of the result always holds the
     * conversion of slot i of the input, so a zero-length input gives a zero-length result.
     */
    @Override
    public GpxDTOCubtfr2020[] toDTO(GpxDACCubtfr2020[] dacs) throws WebException {
        // A null array gives a null result, not an empty array, and loadUserLogCache is not
        // reached in that case.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfr2020[] gpxDTOCubtfr2020Tmp = new GpxDTOCubtfr2020[dacs.length];
        // Runs once for the whole batch, before any element is converted. At this point the target
        // array is still empty (all nulls) and the source array is complete, so the call sees
        // every source record at once rather than one at a time.
        cdtMapper.loadUserLogCache( gpxDTOCubtfr2020Tmp, dacs );
        int i = 0;
        // Each element goes through the single-object toDTO, which returns null for a null
        // element. For example, an input of [a, null, b] gives [dtoA, null, dtoB], and the manual
        // counter i keeps the positions lined up.
        for ( GpxDACCubtfr2020 gpxDACCubtfr2020 : dacs ) {
            gpxDTOCubtfr2020Tmp[i] = toDTO( gpxDACCubtfr2020 );
            i++;
        }

        return gpxDTOCubtfr2020Tmp;
    }

    /**
     * Same as the array version but from list to list. The new ArrayList starts with room for the
     * full input size, and each result is appended in the order the source list iterates.
     */
    @Override
    public List<GpxDTOCubtfr2020> toDTO(List<GpxDACCubtfr2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfr2020> list = new ArrayList<GpxDTOCubtfr2020>( dacs.size() );
        // Gets the still-empty result list plus the source list, once, before the loop. Any
        // user-log lookups are set up for the batch as a whole, not per element.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfr2020 gpxDACCubtfr2020 : dacs ) {
            // Null elements turn into null entries through the single-object toDTO, so the result
            // list always has exactly dacs.size() entries.
            list.add( toDTO( gpxDACCubtfr2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out. Apart from the container types it follows the same steps: null check,
     * cache load on the empty list, then element-by-element conversion in input order.
     */
    @Override
    public List<GpxDTOCubtfr2020> toDTOList(GpxDACCubtfr2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfr2020> list = new ArrayList<GpxDTOCubtfr2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfr2020 gpxDACCubtfr2020 : dacs ) {
            list.add( toDTO( gpxDACCubtfr2020 ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() before the loop, so element i of the
     * list lands at index i.
     */
    @Override
    public GpxDTOCubtfr2020[] toDTOArray(List<GpxDACCubtfr2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfr2020[] gpxDTOCubtfr2020Tmp = new GpxDTOCubtfr2020[dacs.size()];
        // The cache load gets the pre-sized, still-null array plus the source list, once per
        // batch, matching the other DAC-to-DTO collection methods.
        cdtMapper.loadUserLogCache( gpxDTOCubtfr2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfr2020 gpxDACCubtfr2020 : dacs ) {
            gpxDTOCubtfr2020Tmp[i] = toDTO( gpxDACCubtfr2020 );
            i++;
        }

        return gpxDTOCubtfr2020Tmp;
    }

    /**
     * DTO-to-DAC arrays. Unlike the DAC-to-DTO direction, no cache is loaded here; each element
     * goes straight to the single-object toDAC, which finds its own target through
     * cdtMapper.lookup.
     */
    @Override
    public GpxDACCubtfr2020[] toDAC(GpxDTOCubtfr2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfr2020[] gpxDACCubtfr2020Tmp = new GpxDACCubtfr2020[dtos.length];
        int i = 0;
        // A null DTO element gives a null DAC at the same index, because the single-object toDAC
        // returns null for null input.
        for ( GpxDTOCubtfr2020 gpxDTOCubtfr2020 : dtos ) {
            gpxDACCubtfr2020Tmp[i] = toDAC( gpxDTOCubtfr2020 );
            i++;
        }

        return gpxDACCubtfr2020Tmp;
    }

    /**
     * List-to-list form of the DTO-to-DAC conversion. The result keeps the input order, and a null
     * element gives a null entry.
     */
    @Override
    public List<GpxDACCubtfr2020> toDAC(List<GpxDTOCubtfr2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfr2020> list = new ArrayList<GpxDACCubtfr2020>( dtos.size() );
        for ( GpxDTOCubtfr2020 gpxDTOCubtfr2020 : dtos ) {
            list.add( toDAC( gpxDTOCubtfr2020 ) );
        }

        return list;
    }

    /**
     * Array-to-list form of the DTO-to-DAC conversion. The list is created with capacity
     * dtos.length and filled in input order.
     */
    @Override
    public List<GpxDACCubtfr2020> toDACList(GpxDTOCubtfr2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfr2020> list = new ArrayList<GpxDACCubtfr2020>( dtos.length );
        for ( GpxDTOCubtfr2020 gpxDTOCubtfr2020 : dtos ) {
            list.add( toDAC( gpxDTOCubtfr2020 ) );
        }

        return list;
    }

    /**
     * List-to-array form of the DTO-to-DAC conversion. The counter i places each converted element
     * at the same position it had in the source list.
     */
    @Override
    public GpxDACCubtfr2020[] toDACArray(List<GpxDTOCubtfr2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfr2020[] gpxDACCubtfr2020Tmp = new GpxDACCubtfr2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtfr2020 gpxDTOCubtfr2020 : dtos ) {
            gpxDACCubtfr2020Tmp[i] = toDAC( gpxDTOCubtfr2020 );
            i++;
        }

        return gpxDACCubtfr2020Tmp;
    }

    /**
     * Writes a DTO's values into a DAC the caller already holds, rather than one found by lookup,
     * and returns that same DAC. A null dto returns null and leaves dac untouched. A non-null dto
     * needs a non-null dac, since dac's setters are called with no check.
     */
    @Override
    public GpxDACCubtfr2020 copyFieldsFromDtoToDac(GpxDTOCubtfr2020 dto, GpxDACCubtfr2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The DTO's messages are rebuilt as a DAC messages container, not shared as-is between the
        // two object kinds.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        // CRUD, pkid and the insert and update timestamps are copied unchanged. Only the two user
        // references below and the Cub reference go through a conversion.
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // On the DTO side the inserting and updating users are user objects; cdtMapper.resolve
        // turns each into a Long id for the DAC. This reverses the toCdtDTOUserLog conversion done
        // in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied plainly here and then handled again by CdtMapper.resolveCountUpd at
        // the end of the method.
        dac.setCountUpd( dto.getCountUpd() );
        // From here to the Dta fields, each value is handed over with no conversion, so the DTO
        // and DAC getters and setters must share their types. The Cod...mm and Cod...aa pairs are
        // copied as two separate fields and never combined.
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
        // The Cod, Prc, Flg, Cfs and Dta groups follow the same one-to-one copying as the Imp and
        // Qta fields above. To add a field, you must add it here, in toDAC and in toDTO.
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
        dac.setPrc897a( dto.getPrc897a() );
        dac.setPrc896a( dto.getPrc896a() );
        dac.setPrc891( dto.getPrc891() );
        dac.setPrc860( dto.getPrc860() );
        dac.setPrc847( dto.getPrc847() );
        dac.setPrc838( dto.getPrc838() );
        dac.setPrc823( dto.getPrc823() );
        dac.setPrc808( dto.getPrc808() );
        dac.setFlg895( dto.getFlg895() );
        dac.setFlg889( dto.getFlg889() );
        dac.setFlg855( dto.getFlg855() );
        dac.setFlg854( dto.getFlg854() );
        dac.setFlg818( dto.getFlg818() );
        dac.setCfs880( dto.getCfs880() );
        dac.setCfs873( dto.getCfs873() );
        dac.setCfs856( dto.getCfs856() );
        dac.setCfs853( dto.getCfs853() );
        dac.setCfs834( dto.getCfs834() );
        dac.setCfs819( dto.getCfs819() );
        dac.setDta815( dto.getDta815() );
        dac.setDta814( dto.getDta814() );
        // The DTO holds only a light reference to the parent Cub. cdtMapper.resolve turns it back
        // into a GpxDACCub2020, and the cast is needed because resolve is called with the target
        // class as an argument.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the very DAC the caller passed in, not a copy.
        return dac;
    }

    /**
     * Builds a DTO from one DAC. A null DAC gives null. Otherwise a new DTO is filled field by
     * field, unless cdtMapper.resolveProxy supplies a finished object first.
     */
    @Override
    public GpxDTOCubtfr2020 toDTO(GpxDACCubtfr2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is made before the proxy check because resolveProxy takes it as an
        // argument, together with the source DAC.
        GpxDTOCubtfr2020 gpxDTOCubtfr2020 = new GpxDTOCubtfr2020();
        // If resolveProxy returns an object, that object is returned as-is and none of the field
        // copies below run. Only a null result lets the method go on to fill the new DTO.
        GpxDTOCubtfr2020 target = (GpxDTOCubtfr2020) cdtMapper.resolveProxy( gpxDTOCubtfr2020, dac );
        if ( target != null ) {
            return target;
        }

        // Messages are converted to the DTO container form, the inverse of toMsgDacContainer used
        // in the DAC direction.
        gpxDTOCubtfr2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtfr2020.setCRUD( dac.getCRUD() );
        gpxDTOCubtfr2020.setPkid( dac.getPkid() );
        gpxDTOCubtfr2020.setDataIns( dac.getDataIns() );
        // The stored user ids are turned into user-log DTOs through cdtMapper. These are the calls
        // that the batch loadUserLogCache step comes before in the collection methods.
        gpxDTOCubtfr2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtfr2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtfr2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        // From countUpd through the Dta fields, values are copied unchanged and in the same order
        // as in toDAC. This keeps the two directions easy to compare when fields are added or
        // removed.
        gpxDTOCubtfr2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubtfr2020.setImp920( dac.getImp920() );
        gpxDTOCubtfr2020.setImp914( dac.getImp914() );
        gpxDTOCubtfr2020.setImp913( dac.getImp913() );
        gpxDTOCubtfr2020.setCfs915( dac.getCfs915() );
        gpxDTOCubtfr2020.setCod912( dac.getCod912() );
        gpxDTOCubtfr2020.setImp911( dac.getImp911() );
        gpxDTOCubtfr2020.setImp910( dac.getImp910() );
        gpxDTOCubtfr2020.setImp909( dac.getImp909() );
        gpxDTOCubtfr2020.setImp908( dac.getImp908() );
        gpxDTOCubtfr2020.setImp907( dac.getImp907() );
        gpxDTOCubtfr2020.setImp906( dac.getImp906() );
        gpxDTOCubtfr2020.setImp905( dac.getImp905() );
        gpxDTOCubtfr2020.setImp904( dac.getImp904() );
        gpxDTOCubtfr2020.setImp903( dac.getImp903() );
        gpxDTOCubtfr2020.setImp902( dac.getImp902() );
        gpxDTOCubtfr2020.setImp901( dac.getImp901() );
        gpxDTOCubtfr2020.setImp900( dac.getImp900() );
        gpxDTOCubtfr2020.setImp899( dac.getImp899() );
        gpxDTOCubtfr2020.setImp898( dac.getImp898() );
        gpxDTOCubtfr2020.setImp894( dac.getImp894() );
        gpxDTOCubtfr2020.setImp893( dac.getImp893() );
        gpxDTOCubtfr2020.setImp892( dac.getImp892() );
        gpxDTOCubtfr2020.setImp890( dac.getImp890() );
        gpxDTOCubtfr2020.setImp888( dac.getImp888() );
        gpxDTOCubtfr2020.setImp886( dac.getImp886() );
        gpxDTOCubtfr2020.setImp884( dac.getImp884() );
        gpxDTOCubtfr2020.setImp882( dac.getImp882() );
        gpxDTOCubtfr2020.setImp878( dac.getImp878() );
        gpxDTOCubtfr2020.setImp876( dac.getImp876() );
        gpxDTOCubtfr2020.setImp871( dac.getImp871() );
        gpxDTOCubtfr2020.setImp869( dac.getImp869() );
        gpxDTOCubtfr2020.setImp868( dac.getImp868() );
        gpxDTOCubtfr2020.setImp866( dac.getImp866() );
        gpxDTOCubtfr2020.setImp862( dac.getImp862() );
        gpxDTOCubtfr2020.setImp861( dac.getImp861() );
        gpxDTOCubtfr2020.setImp851( dac.getImp851() );
        gpxDTOCubtfr2020.setImp849( dac.getImp849() );
        gpxDTOCubtfr2020.setImp848( dac.getImp848() );
        gpxDTOCubtfr2020.setImp846( dac.getImp846() );
        gpxDTOCubtfr2020.setImp844( dac.getImp844() );
        gpxDTOCubtfr2020.setImp840( dac.getImp840() );
        gpxDTOCubtfr2020.setImp839( dac.getImp839() );
        gpxDTOCubtfr2020.setImp832( dac.getImp832() );
        gpxDTOCubtfr2020.setImp830( dac.getImp830() );
        gpxDTOCubtfr2020.setImp828( dac.getImp828() );
        gpxDTOCubtfr2020.setImp824( dac.getImp824() );
        gpxDTOCubtfr2020.setImp816( dac.getImp816() );
        gpxDTOCubtfr2020.setImp813( dac.getImp813() );
        gpxDTOCubtfr2020.setImp812( dac.getImp812() );
        gpxDTOCubtfr2020.setImp811( dac.getImp811() );
        gpxDTOCubtfr2020.setImp810( dac.getImp810() );
        gpxDTOCubtfr2020.setImp809( dac.getImp809() );
        gpxDTOCubtfr2020.setImp807( dac.getImp807() );
        gpxDTOCubtfr2020.setImp806( dac.getImp806() );
        gpxDTOCubtfr2020.setImp805( dac.getImp805() );
        gpxDTOCubtfr2020.setImp804( dac.getImp804() );
        gpxDTOCubtfr2020.setImp803( dac.getImp803() );
        gpxDTOCubtfr2020.setImp802( dac.getImp802() );
        gpxDTOCubtfr2020.setImp801( dac.getImp801() );
        gpxDTOCubtfr2020.setCod883mm( dac.getCod883mm() );
        gpxDTOCubtfr2020.setCod883aa( dac.getCod883aa() );
        gpxDTOCubtfr2020.setCod875mm( dac.getCod875mm() );
        gpxDTOCubtfr2020.setCod875aa( dac.getCod875aa() );
        gpxDTOCubtfr2020.setQta865( dac.getQta865() );
        gpxDTOCubtfr2020.setQta864( dac.getQta864() );
        gpxDTOCubtfr2020.setCod859mm( dac.getCod859mm() );
        gpxDTOCubtfr2020.setCod859aa( dac.getCod859aa() );
        gpxDTOCubtfr2020.setCod858mm( dac.getCod858mm() );
        gpxDTOCubtfr2020.setCod858aa( dac.getCod858aa() );
        gpxDTOCubtfr2020.setCod857mm( dac.getCod857mm() );
        gpxDTOCubtfr2020.setCod857aa( dac.getCod857aa() );
        gpxDTOCubtfr2020.setQta843( dac.getQta843() );
        gpxDTOCubtfr2020.setQta842( dac.getQta842() );
        gpxDTOCubtfr2020.setCod837mm( dac.getCod837mm() );
        gpxDTOCubtfr2020.setCod837aa( dac.getCod837aa() );
        gpxDTOCubtfr2020.setCod836mm( dac.getCod836mm() );
        gpxDTOCubtfr2020.setCod836aa( dac.getCod836aa() );
        gpxDTOCubtfr2020.setCod835mm( dac.getCod835mm() );
        gpxDTOCubtfr2020.setCod835aa( dac.getCod835aa() );
        gpxDTOCubtfr2020.setQta827( dac.getQta827() );
        gpxDTOCubtfr2020.setQta826( dac.getQta826() );
        gpxDTOCubtfr2020.setCod822mm( dac.getCod822mm() );
        gpxDTOCubtfr2020.setCod822aa( dac.getCod822aa() );
        gpxDTOCubtfr2020.setCod821mm( dac.getCod821mm() );
        gpxDTOCubtfr2020.setCod821aa( dac.getCod821aa() );
        gpxDTOCubtfr2020.setCod820mm( dac.getCod820mm() );
        gpxDTOCubtfr2020.setCod820aa( dac.getCod820aa() );
        gpxDTOCubtfr2020.setQta817( dac.getQta817() );
        gpxDTOCubtfr2020.setCod897b( dac.getCod897b() );
        gpxDTOCubtfr2020.setCod896b( dac.getCod896b() );
        gpxDTOCubtfr2020.setCod887( dac.getCod887() );
        gpxDTOCubtfr2020.setCod885( dac.getCod885() );
        gpxDTOCubtfr2020.setCod881( dac.getCod881() );
        gpxDTOCubtfr2020.setCod879( dac.getCod879() );
        gpxDTOCubtfr2020.setCod877( dac.getCod877() );
        gpxDTOCubtfr2020.setCod874( dac.getCod874() );
        gpxDTOCubtfr2020.setCod872( dac.getCod872() );
        gpxDTOCubtfr2020.setCod870( dac.getCod870() );
        gpxDTOCubtfr2020.setCod867( dac.getCod867() );
        gpxDTOCubtfr2020.setCod863( dac.getCod863() );
        gpxDTOCubtfr2020.setCod852( dac.getCod852() );
        gpxDTOCubtfr2020.setCod850( dac.getCod850() );
        gpxDTOCubtfr2020.setCod845( dac.getCod845() );
        gpxDTOCubtfr2020.setCod841( dac.getCod841() );
        gpxDTOCubtfr2020.setCod833( dac.getCod833() );
        gpxDTOCubtfr2020.setCod831( dac.getCod831() );
        gpxDTOCubtfr2020.setCod829( dac.getCod829() );
        gpxDTOCubtfr2020.setCod825( dac.getCod825() );
        gpxDTOCubtfr2020.setPrc897a( dac.getPrc897a() );
        gpxDTOCubtfr2020.setPrc896a( dac.getPrc896a() );
        gpxDTOCubtfr2020.setPrc891( dac.getPrc891() );
        gpxDTOCubtfr2020.setPrc860( dac.getPrc860() );
        gpxDTOCubtfr2020.setPrc847( dac.getPrc847() );
        gpxDTOCubtfr2020.setPrc838( dac.getPrc838() );
        gpxDTOCubtfr2020.setPrc823( dac.getPrc823() );
        gpxDTOCubtfr2020.setPrc808( dac.getPrc808() );
        gpxDTOCubtfr2020.setFlg895( dac.getFlg895() );
        gpxDTOCubtfr2020.setFlg889( dac.getFlg889() );
        gpxDTOCubtfr2020.setFlg855( dac.getFlg855() );
        gpxDTOCubtfr2020.setFlg854( dac.getFlg854() );
        gpxDTOCubtfr2020.setFlg818( dac.getFlg818() );
        gpxDTOCubtfr2020.setCfs880( dac.getCfs880() );
        gpxDTOCubtfr2020.setCfs873( dac.getCfs873() );
        gpxDTOCubtfr2020.setCfs856( dac.getCfs856() );
        gpxDTOCubtfr2020.setCfs853( dac.getCfs853() );
        gpxDTOCubtfr2020.setCfs834( dac.getCfs834() );
        gpxDTOCubtfr2020.setCfs819( dac.getCfs819() );
        gpxDTOCubtfr2020.setDta815( dac.getDta815() );
        gpxDTOCubtfr2020.setDta814( dac.getDta814() );
        // The full GpxDACCub2020 parent is cut down to a light primary-key DTO by the static
        // CdtMapper.toCdtDTOPkLite. The DTO therefore carries a reference, not a nested copy of
        // the parent.
        gpxDTOCubtfr2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Called after every field, including Cub, has been set, so it works on a fully filled DTO
        // together with its source DAC.
        CdtMapper.resolveToString( gpxDTOCubtfr2020, dac );

        // Returns the newly built DTO. A proxy-resolved object would already have been returned at
        // the early exit above.
        return gpxDTOCubtfr2020;
    }

    /**
     * Builds or fetches the DAC for one DTO and copies the DTO's values onto it. A null DTO gives
     * null. The copy sequence matches copyFieldsFromDtoToDac step for step; the two differ only in
     * where the target DAC comes from.
     */
    @Override
    public GpxDACCubtfr2020 toDAC(GpxDTOCubtfr2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is whatever cdtMapper.lookup returns for this DTO and class, cast to the DAC
        // type. The code uses the result directly with no null check, so lookup has to return an
        // instance.
        GpxDACCubtfr2020 gpxDACCubtfr2020 = (GpxDACCubtfr2020) cdtMapper.lookup( dto, GpxDACCubtfr2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtfr2020 );
        gpxDACCubtfr2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtfr2020.setPkid( dto.getPkid() );
        gpxDACCubtfr2020.setCRUD( dto.getCRUD() );
        gpxDACCubtfr2020.setDataIns( dto.getDataIns() );
        gpxDACCubtfr2020.setDataUpd( dto.getDataUpd() );
        // User objects are turned back into Long ids with cdtMapper.resolve, the inverse of
        // toCdtDTOUserLog in toDTO.
        gpxDACCubtfr2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtfr2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtfr2020.setCountUpd( dto.getCountUpd() );
        // The plain field copies follow, one setter per getter with no conversion. A type change
        // on either side needs a matching change here, in copyFieldsFromDtoToDac and in toDTO.
        gpxDACCubtfr2020.setImp920( dto.getImp920() );
        gpxDACCubtfr2020.setImp914( dto.getImp914() );
        gpxDACCubtfr2020.setImp913( dto.getImp913() );
        gpxDACCubtfr2020.setCfs915( dto.getCfs915() );
        gpxDACCubtfr2020.setCod912( dto.getCod912() );
        gpxDACCubtfr2020.setImp911( dto.getImp911() );
        gpxDACCubtfr2020.setImp910( dto.getImp910() );
        gpxDACCubtfr2020.setImp909( dto.getImp909() );
        gpxDACCubtfr2020.setImp908( dto.getImp908() );
        gpxDACCubtfr2020.setImp907( dto.getImp907() );
        gpxDACCubtfr2020.setImp906( dto.getImp906() );
        gpxDACCubtfr2020.setImp905( dto.getImp905() );
        gpxDACCubtfr2020.setImp904( dto.getImp904() );
        gpxDACCubtfr2020.setImp903( dto.getImp903() );
        gpxDACCubtfr2020.setImp902( dto.getImp902() );
        gpxDACCubtfr2020.setImp901( dto.getImp901() );
        gpxDACCubtfr2020.setImp900( dto.getImp900() );
        gpxDACCubtfr2020.setImp899( dto.getImp899() );
        gpxDACCubtfr2020.setImp898( dto.getImp898() );
        gpxDACCubtfr2020.setImp894( dto.getImp894() );
        gpxDACCubtfr2020.setImp893( dto.getImp893() );
        gpxDACCubtfr2020.setImp892( dto.getImp892() );
        gpxDACCubtfr2020.setImp890( dto.getImp890() );
        gpxDACCubtfr2020.setImp888( dto.getImp888() );
        gpxDACCubtfr2020.setImp886( dto.getImp886() );
        gpxDACCubtfr2020.setImp884( dto.getImp884() );
        gpxDACCubtfr2020.setImp882( dto.getImp882() );
        gpxDACCubtfr2020.setImp878( dto.getImp878() );
        gpxDACCubtfr2020.setImp876( dto.getImp876() );
        gpxDACCubtfr2020.setImp871( dto.getImp871() );
        gpxDACCubtfr2020.setImp869( dto.getImp869() );
        gpxDACCubtfr2020.setImp868( dto.getImp868() );
        gpxDACCubtfr2020.setImp866( dto.getImp866() );
        gpxDACCubtfr2020.setImp862( dto.getImp862() );
        gpxDACCubtfr2020.setImp861( dto.getImp861() );
        gpxDACCubtfr2020.setImp851( dto.getImp851() );
        gpxDACCubtfr2020.setImp849( dto.getImp849() );
        gpxDACCubtfr2020.setImp848( dto.getImp848() );
        gpxDACCubtfr2020.setImp846( dto.getImp846() );
        gpxDACCubtfr2020.setImp844( dto.getImp844() );
        gpxDACCubtfr2020.setImp840( dto.getImp840() );
        gpxDACCubtfr2020.setImp839( dto.getImp839() );
        gpxDACCubtfr2020.setImp832( dto.getImp832() );
        gpxDACCubtfr2020.setImp830( dto.getImp830() );
        gpxDACCubtfr2020.setImp828( dto.getImp828() );
        gpxDACCubtfr2020.setImp824( dto.getImp824() );
        gpxDACCubtfr2020.setImp816( dto.getImp816() );
        gpxDACCubtfr2020.setImp813( dto.getImp813() );
        gpxDACCubtfr2020.setImp812( dto.getImp812() );
        gpxDACCubtfr2020.setImp811( dto.getImp811() );
        gpxDACCubtfr2020.setImp810( dto.getImp810() );
        gpxDACCubtfr2020.setImp809( dto.getImp809() );
        gpxDACCubtfr2020.setImp807( dto.getImp807() );
        gpxDACCubtfr2020.setImp806( dto.getImp806() );
        gpxDACCubtfr2020.setImp805( dto.getImp805() );
        gpxDACCubtfr2020.setImp804( dto.getImp804() );
        gpxDACCubtfr2020.setImp803( dto.getImp803() );
        gpxDACCubtfr2020.setImp802( dto.getImp802() );
        gpxDACCubtfr2020.setImp801( dto.getImp801() );
        gpxDACCubtfr2020.setCod883mm( dto.getCod883mm() );
        gpxDACCubtfr2020.setCod883aa( dto.getCod883aa() );
        gpxDACCubtfr2020.setCod875mm( dto.getCod875mm() );
        gpxDACCubtfr2020.setCod875aa( dto.getCod875aa() );
        gpxDACCubtfr2020.setQta865( dto.getQta865() );
        gpxDACCubtfr2020.setQta864( dto.getQta864() );
        gpxDACCubtfr2020.setCod859mm( dto.getCod859mm() );
        gpxDACCubtfr2020.setCod859aa( dto.getCod859aa() );
        gpxDACCubtfr2020.setCod858mm( dto.getCod858mm() );
        gpxDACCubtfr2020.setCod858aa( dto.getCod858aa() );
        gpxDACCubtfr2020.setCod857mm( dto.getCod857mm() );
        gpxDACCubtfr2020.setCod857aa( dto.getCod857aa() );
        gpxDACCubtfr2020.setQta843( dto.getQta843() );
        gpxDACCubtfr2020.setQta842( dto.getQta842() );
        gpxDACCubtfr2020.setCod837mm( dto.getCod837mm() );
        gpxDACCubtfr2020.setCod837aa( dto.getCod837aa() );
        gpxDACCubtfr2020.setCod836mm( dto.getCod836mm() );
        gpxDACCubtfr2020.setCod836aa( dto.getCod836aa() );
        gpxDACCubtfr2020.setCod835mm( dto.getCod835mm() );
        gpxDACCubtfr2020.setCod835aa( dto.getCod835aa() );
        gpxDACCubtfr2020.setQta827( dto.getQta827() );
        gpxDACCubtfr2020.setQta826( dto.getQta826() );
        gpxDACCubtfr2020.setCod822mm( dto.getCod822mm() );
        gpxDACCubtfr2020.setCod822aa( dto.getCod822aa() );
        gpxDACCubtfr2020.setCod821mm( dto.getCod821mm() );
        gpxDACCubtfr2020.setCod821aa( dto.getCod821aa() );
        gpxDACCubtfr2020.setCod820mm( dto.getCod820mm() );
        gpxDACCubtfr2020.setCod820aa( dto.getCod820aa() );
        gpxDACCubtfr2020.setQta817( dto.getQta817() );
        gpxDACCubtfr2020.setCod897b( dto.getCod897b() );
        gpxDACCubtfr2020.setCod896b( dto.getCod896b() );
        gpxDACCubtfr2020.setCod887( dto.getCod887() );
        gpxDACCubtfr2020.setCod885( dto.getCod885() );
        gpxDACCubtfr2020.setCod881( dto.getCod881() );
        gpxDACCubtfr2020.setCod879( dto.getCod879() );
        gpxDACCubtfr2020.setCod877( dto.getCod877() );
        gpxDACCubtfr2020.setCod874( dto.getCod874() );
        gpxDACCubtfr2020.setCod872( dto.getCod872() );
        gpxDACCubtfr2020.setCod870( dto.getCod870() );
        gpxDACCubtfr2020.setCod867( dto.getCod867() );
        gpxDACCubtfr2020.setCod863( dto.getCod863() );
        gpxDACCubtfr2020.setCod852( dto.getCod852() );
        gpxDACCubtfr2020.setCod850( dto.getCod850() );
        gpxDACCubtfr2020.setCod845( dto.getCod845() );
        gpxDACCubtfr2020.setCod841( dto.getCod841() );
        gpxDACCubtfr2020.setCod833( dto.getCod833() );
        gpxDACCubtfr2020.setCod831( dto.getCod831() );
        gpxDACCubtfr2020.setCod829( dto.getCod829() );
        gpxDACCubtfr2020.setCod825( dto.getCod825() );
        gpxDACCubtfr2020.setPrc897a( dto.getPrc897a() );
        gpxDACCubtfr2020.setPrc896a( dto.getPrc896a() );
        gpxDACCubtfr2020.setPrc891( dto.getPrc891() );
        gpxDACCubtfr2020.setPrc860( dto.getPrc860() );
        gpxDACCubtfr2020.setPrc847( dto.getPrc847() );
        gpxDACCubtfr2020.setPrc838( dto.getPrc838() );
        gpxDACCubtfr2020.setPrc823( dto.getPrc823() );
        gpxDACCubtfr2020.setPrc808( dto.getPrc808() );
        gpxDACCubtfr2020.setFlg895( dto.getFlg895() );
        gpxDACCubtfr2020.setFlg889( dto.getFlg889() );
        gpxDACCubtfr2020.setFlg855( dto.getFlg855() );
        gpxDACCubtfr2020.setFlg854( dto.getFlg854() );
        gpxDACCubtfr2020.setFlg818( dto.getFlg818() );
        gpxDACCubtfr2020.setCfs880( dto.getCfs880() );
        gpxDACCubtfr2020.setCfs873( dto.getCfs873() );
        gpxDACCubtfr2020.setCfs856( dto.getCfs856() );
        gpxDACCubtfr2020.setCfs853( dto.getCfs853() );
        gpxDACCubtfr2020.setCfs834( dto.getCfs834() );
        gpxDACCubtfr2020.setCfs819( dto.getCfs819() );
        gpxDACCubtfr2020.setDta815( dto.getDta815() );
        gpxDACCubtfr2020.setDta814( dto.getDta814() );
        // The light Cub reference from the DTO is resolved back to a full GpxDACCub2020 through
        // cdtMapper, as in copyFieldsFromDtoToDac.
        gpxDACCubtfr2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtfr2020 );

        // Returns the looked-up DAC, now holding the DTO's values.
        return gpxDACCubtfr2020;
    }
}

/*
 * Converts one record type between its DAC form, GpxDACCubtfr2022, and its DTO form,
 * GpxDTOCubtfrCustom, by copying same-named properties one by one. A few properties go through
 * helper mappers: messages through msgMessagesMapper, the insert and update user ids through
 * cdtMapper, and the nested Cub reference through CdtMapper's lite key form. The array and list
 * overloads only allocate a container and call the single-record method for each element, so all
 * field logic lives in toDTO(GpxDACCubtfr2022), toDAC(GpxDTOCubtfrCustom) and
 * copyFieldsFromDtoToDac. Batches going to DTOs first call cdtMapper.loadUserLogCache once, with
 * the still-empty target and the sources; batches going to DACs have no such step. In the DAC
 * direction the target comes from cdtMapper.lookup, or from the caller in copyFieldsFromDtoToDac,
 * and cdtMapper.resolveCountUpd runs after every property is set.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtfrCustom;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubtfr2022 and GpxDTOCubtfrCustom, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubtfrCustomMapperImpl extends GpxCubtfrCustomMapper {

    /**
     * Helper used for proxies, user-log ids, lookups and the Cub reference, obtained once from
     * MapStruct's Mappers factory when this mapper is constructed and held for its lifetime; the
     * Cub conversion in toDTO uses a static CdtMapper method instead of this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer in toDTO, and
     * toMsgDacContainer in toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO from one DAC. A fresh DTO is offered to cdtMapper.resolveProxy first, and
     * only when that returns null are the properties copied and cdtMapper.resolveToString applied.
     * Every array and list overload of toDTO, toDTOList and toDTOArray calls this method for each
     * element, so a change here reaches all batch conversions too.
     */
    @Override
    public GpxDTOCubtfrCustom toDTO(GpxDACCubtfr2022 dac) throws WebException {
        // A null DAC yields a null DTO before any helper is called; this is also how null elements
        // inside arrays and lists become null entries in the batch results.
        if ( dac == null ) {
            return null;
        }

        // Created before the proxy check because resolveProxy takes it as an argument alongside
        // the source.
        GpxDTOCubtfrCustom gpxDTOCubtfrCustom = new GpxDTOCubtfrCustom();

        // When resolveProxy returns an object, that object is the result and the method ends here:
        // none of the copies below run and resolveToString is not called, so field logic added
        // further down does not reach that case.
        GpxDTOCubtfrCustom target = cdtMapper.resolveProxy( gpxDTOCubtfrCustom,dac );
        if ( target != null )
            return target;

        // Messages are converted into the DTO container type by msgMessagesMapper rather than
        // passed across as they are.
        gpxDTOCubtfrCustom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtfrCustom.setCRUD( dac.getCRUD() );
        // Key, CRUD marker and audit dates pass straight across; only the two user ids among the
        // audit fields go through a helper.
        gpxDTOCubtfrCustom.setPkid( dac.getPkid() );
        gpxDTOCubtfrCustom.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through cdtMapper.toCdtDTOUserLog; toDAC and
        // copyFieldsFromDtoToDac resolve them back with cdtMapper.resolve(..., Long.class), so
        // both directions must change together.
        gpxDTOCubtfrCustom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtfrCustom.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtfrCustom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        // CountUpd is copied unchanged into the DTO; only the DAC direction ends with a
        // resolveCountUpd call.
        gpxDTOCubtfrCustom.setCountUpd( dac.getCountUpd() );
        // From here to the Cub line every property goes straight from getter to setter under the
        // same name, nulls included; the same list in the same order appears in toDAC and
        // copyFieldsFromDtoToDac, so a property added to or removed from either class has to be
        // changed in all three places.
        gpxDTOCubtfrCustom.setImp920( dac.getImp920() );
        gpxDTOCubtfrCustom.setImp914( dac.getImp914() );
        gpxDTOCubtfrCustom.setImp913( dac.getImp913() );
        gpxDTOCubtfrCustom.setCfs915( dac.getCfs915() );
        gpxDTOCubtfrCustom.setCod912( dac.getCod912() );
        gpxDTOCubtfrCustom.setImp911( dac.getImp911() );
        gpxDTOCubtfrCustom.setImp910( dac.getImp910() );
        gpxDTOCubtfrCustom.setImp909( dac.getImp909() );
        gpxDTOCubtfrCustom.setImp908( dac.getImp908() );
        gpxDTOCubtfrCustom.setImp907( dac.getImp907() );
        gpxDTOCubtfrCustom.setImp906( dac.getImp906() );
        gpxDTOCubtfrCustom.setImp905( dac.getImp905() );
        gpxDTOCubtfrCustom.setImp904( dac.getImp904() );
        gpxDTOCubtfrCustom.setImp903( dac.getImp903() );
        gpxDTOCubtfrCustom.setImp902( dac.getImp902() );
        gpxDTOCubtfrCustom.setImp901( dac.getImp901() );
        gpxDTOCubtfrCustom.setImp900( dac.getImp900() );
        gpxDTOCubtfrCustom.setImp899( dac.getImp899() );
        gpxDTOCubtfrCustom.setImp898( dac.getImp898() );
        gpxDTOCubtfrCustom.setImp894( dac.getImp894() );
        gpxDTOCubtfrCustom.setImp893( dac.getImp893() );
        gpxDTOCubtfrCustom.setImp892( dac.getImp892() );
        gpxDTOCubtfrCustom.setImp890( dac.getImp890() );
        gpxDTOCubtfrCustom.setImp888( dac.getImp888() );
        gpxDTOCubtfrCustom.setImp886( dac.getImp886() );
        gpxDTOCubtfrCustom.setImp884( dac.getImp884() );
        gpxDTOCubtfrCustom.setImp882( dac.getImp882() );
        gpxDTOCubtfrCustom.setImp878( dac.getImp878() );
        gpxDTOCubtfrCustom.setImp876( dac.getImp876() );
        gpxDTOCubtfrCustom.setImp871( dac.getImp871() );
        gpxDTOCubtfrCustom.setImp869( dac.getImp869() );
        gpxDTOCubtfrCustom.setImp868( dac.getImp868() );
        gpxDTOCubtfrCustom.setImp866( dac.getImp866() );
        gpxDTOCubtfrCustom.setImp862( dac.getImp862() );
        gpxDTOCubtfrCustom.setImp861( dac.getImp861() );
        gpxDTOCubtfrCustom.setImp851( dac.getImp851() );
        gpxDTOCubtfrCustom.setImp849( dac.getImp849() );
        gpxDTOCubtfrCustom.setImp848( dac.getImp848() );
        gpxDTOCubtfrCustom.setImp846( dac.getImp846() );
        gpxDTOCubtfrCustom.setImp844( dac.getImp844() );
        gpxDTOCubtfrCustom.setImp840( dac.getImp840() );
        gpxDTOCubtfrCustom.setImp839( dac.getImp839() );
        gpxDTOCubtfrCustom.setImp832( dac.getImp832() );
        gpxDTOCubtfrCustom.setImp830( dac.getImp830() );
        gpxDTOCubtfrCustom.setImp828( dac.getImp828() );
        gpxDTOCubtfrCustom.setImp824( dac.getImp824() );
        gpxDTOCubtfrCustom.setImp816( dac.getImp816() );
        gpxDTOCubtfrCustom.setImp813( dac.getImp813() );
        gpxDTOCubtfrCustom.setImp812( dac.getImp812() );
        gpxDTOCubtfrCustom.setImp811( dac.getImp811() );
        gpxDTOCubtfrCustom.setImp810( dac.getImp810() );
        gpxDTOCubtfrCustom.setImp809( dac.getImp809() );
        gpxDTOCubtfrCustom.setImp807( dac.getImp807() );
        gpxDTOCubtfrCustom.setImp806( dac.getImp806() );
        gpxDTOCubtfrCustom.setImp805( dac.getImp805() );
        gpxDTOCubtfrCustom.setImp804( dac.getImp804() );
        gpxDTOCubtfrCustom.setImp803( dac.getImp803() );
        gpxDTOCubtfrCustom.setImp802( dac.getImp802() );
        gpxDTOCubtfrCustom.setImp801( dac.getImp801() );
        // Each mm and aa pair is copied as two independent properties; nothing here checks or
        // combines them.
        gpxDTOCubtfrCustom.setCod883mm( dac.getCod883mm() );
        gpxDTOCubtfrCustom.setCod883aa( dac.getCod883aa() );
        gpxDTOCubtfrCustom.setCod875mm( dac.getCod875mm() );
        gpxDTOCubtfrCustom.setCod875aa( dac.getCod875aa() );
        gpxDTOCubtfrCustom.setQta865( dac.getQta865() );
        gpxDTOCubtfrCustom.setQta864( dac.getQta864() );
        gpxDTOCubtfrCustom.setCod859mm( dac.getCod859mm() );
        gpxDTOCubtfrCustom.setCod859aa( dac.getCod859aa() );
        gpxDTOCubtfrCustom.setCod858mm( dac.getCod858mm() );
        gpxDTOCubtfrCustom.setCod858aa( dac.getCod858aa() );
        gpxDTOCubtfrCustom.setCod857mm( dac.getCod857mm() );
        gpxDTOCubtfrCustom.setCod857aa( dac.getCod857aa() );
        gpxDTOCubtfrCustom.setQta843( dac.getQta843() );
        gpxDTOCubtfrCustom.setQta842( dac.getQta842() );
        gpxDTOCubtfrCustom.setCod837mm( dac.getCod837mm() );
        gpxDTOCubtfrCustom.setCod837aa( dac.getCod837aa() );
        gpxDTOCubtfrCustom.setCod836mm( dac.getCod836mm() );
        gpxDTOCubtfrCustom.setCod836aa( dac.getCod836aa() );
        gpxDTOCubtfrCustom.setCod835mm( dac.getCod835mm() );
        gpxDTOCubtfrCustom.setCod835aa( dac.getCod835aa() );
        gpxDTOCubtfrCustom.setQta827( dac.getQta827() );
        gpxDTOCubtfrCustom.setQta826( dac.getQta826() );
        gpxDTOCubtfrCustom.setCod822mm( dac.getCod822mm() );
        gpxDTOCubtfrCustom.setCod822aa( dac.getCod822aa() );
        gpxDTOCubtfrCustom.setCod821mm( dac.getCod821mm() );
        gpxDTOCubtfrCustom.setCod821aa( dac.getCod821aa() );
        gpxDTOCubtfrCustom.setCod820mm( dac.getCod820mm() );
        gpxDTOCubtfrCustom.setCod820aa( dac.getCod820aa() );
        gpxDTOCubtfrCustom.setQta817( dac.getQta817() );
        // Properties that differ only by an a or b suffix, such as Prc897a and Cod897b, are
        // separate properties on both classes and are copied separately.
        gpxDTOCubtfrCustom.setCod897b( dac.getCod897b() );
        gpxDTOCubtfrCustom.setCod896b( dac.getCod896b() );
        gpxDTOCubtfrCustom.setCod887( dac.getCod887() );
        gpxDTOCubtfrCustom.setCod885( dac.getCod885() );
        gpxDTOCubtfrCustom.setCod881( dac.getCod881() );
        gpxDTOCubtfrCustom.setCod879( dac.getCod879() );
        gpxDTOCubtfrCustom.setCod877( dac.getCod877() );
        gpxDTOCubtfrCustom.setCod874( dac.getCod874() );
        gpxDTOCubtfrCustom.setCod872( dac.getCod872() );
        gpxDTOCubtfrCustom.setCod870( dac.getCod870() );
        gpxDTOCubtfrCustom.setCod867( dac.getCod867() );
        gpxDTOCubtfrCustom.setCod863( dac.getCod863() );
        gpxDTOCubtfrCustom.setCod852( dac.getCod852() );
        gpxDTOCubtfrCustom.setCod850( dac.getCod850() );
        gpxDTOCubtfrCustom.setCod845( dac.getCod845() );
        gpxDTOCubtfrCustom.setCod841( dac.getCod841() );
        gpxDTOCubtfrCustom.setCod833( dac.getCod833() );
        gpxDTOCubtfrCustom.setCod831( dac.getCod831() );
        gpxDTOCubtfrCustom.setCod829( dac.getCod829() );
        gpxDTOCubtfrCustom.setCod825( dac.getCod825() );
        gpxDTOCubtfrCustom.setPrc897a( dac.getPrc897a() );
        gpxDTOCubtfrCustom.setPrc896a( dac.getPrc896a() );
        gpxDTOCubtfrCustom.setPrc891( dac.getPrc891() );
        gpxDTOCubtfrCustom.setPrc860( dac.getPrc860() );
        gpxDTOCubtfrCustom.setPrc847( dac.getPrc847() );
        gpxDTOCubtfrCustom.setPrc838( dac.getPrc838() );
        gpxDTOCubtfrCustom.setPrc823( dac.getPrc823() );
        gpxDTOCubtfrCustom.setPrc808( dac.getPrc808() );
        // Flags, like the other groups, are passed across with no conversion or default, so a null
        // on the DAC stays null on the DTO.
        gpxDTOCubtfrCustom.setFlg895( dac.getFlg895() );
        gpxDTOCubtfrCustom.setFlg889( dac.getFlg889() );
        gpxDTOCubtfrCustom.setFlg855( dac.getFlg855() );
        gpxDTOCubtfrCustom.setFlg854( dac.getFlg854() );
        gpxDTOCubtfrCustom.setFlg818( dac.getFlg818() );
        gpxDTOCubtfrCustom.setCfs880( dac.getCfs880() );
        gpxDTOCubtfrCustom.setCfs873( dac.getCfs873() );
        gpxDTOCubtfrCustom.setCfs856( dac.getCfs856() );
        gpxDTOCubtfrCustom.setCfs853( dac.getCfs853() );
        gpxDTOCubtfrCustom.setCfs834( dac.getCfs834() );
        gpxDTOCubtfrCustom.setCfs819( dac.getCfs819() );
        gpxDTOCubtfrCustom.setDta815( dac.getDta815() );
        gpxDTOCubtfrCustom.setDta814( dac.getDta814() );
        // The nested Cub record is not mapped in full: the static CdtMapper.toCdtDTOPkLite reduces
        // it to a lite key DTO, and toDAC turns that key back into a GpxDACCub2022 through
        // cdtMapper.resolve.
        gpxDTOCubtfrCustom.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );

        // Called only after every property, Cub included, has been set, so it receives the filled
        // DTO together with its source; its return value is not used.
        cdtMapper.resolveToString( gpxDTOCubtfrCustom,dac );
        return gpxDTOCubtfrCustom;
    }

    /**
     * Converts an array element by element, keeping positions: an input of three whose middle
     * entry is null gives a result of three with a null in the middle.
     */
    @Override
    public GpxDTOCubtfrCustom[] toDTO(GpxDACCubtfr2022[] dacs) throws WebException {
        // A null array returns null, while an empty array reaches the allocation below and yields
        // an empty array.
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input; for an empty input the cache call still runs once and the loop body
        // never does.
        GpxDTOCubtfrCustom[] gpxDTOCubtfrCustomTmp = new GpxDTOCubtfrCustom[ dacs.length ];
        // Called once per batch, before any element is converted, with the still-empty result
        // array and the full source array; the single-record toDTO never calls it, so converting
        // records one at a time skips this step.
        cdtMapper.loadUserLogCache( gpxDTOCubtfrCustomTmp, dacs );
        // A separate counter because the enhanced for loop gives no index; it always equals the
        // position of the element being converted.
        int i = 0;
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            gpxDTOCubtfrCustomTmp[i] = toDTO( gpxDACCubtfr2022 );
            i++;
        }

        return gpxDTOCubtfrCustomTmp;
    }

    /**
     * Same as the array form but collecting into a list; list.add keeps input order, so index n of
     * the result comes from index n of the input.
     */
    @Override
    public List<GpxDTOCubtfrCustom> toDTO(List<GpxDACCubtfr2022> dacs) throws WebException {
        // A null list returns null; an empty list gives an empty ArrayList after one cache call.
        if ( dacs == null ) {
            return null;
        }

        // Initial capacity equals the input size, so the list does not grow during the loop; its
        // size starts at zero and reaches dacs.size() when the loop ends.
        List<GpxDTOCubtfrCustom> list = new ArrayList<GpxDTOCubtfrCustom>( dacs.size() );
        // Receives the empty list, so the cache step sees the target container before any element
        // has been added.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            list.add( toDTO( gpxDACCubtfr2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise the same steps as the list overload above, with capacity taken
     * from dacs.length.
     */
    @Override
    public List<GpxDTOCubtfrCustom> toDTOList(GpxDACCubtfr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfrCustom> list = new ArrayList<GpxDTOCubtfrCustom>( dacs.length );
        // Like the other batch methods in this direction, the cache call comes before the first
        // element is converted.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            list.add( toDTO( gpxDACCubtfr2022 ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length is read once from dacs.size() before the loop, and the
     * counter fills it from index zero.
     */
    @Override
    public GpxDTOCubtfrCustom[] toDTOArray(List<GpxDACCubtfr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrCustom[] gpxDTOCubtfrCustomTmp = new GpxDTOCubtfrCustom[ dacs.size() ];
        // The cache step again receives the still-empty result array, here built from a list
        // source.
        cdtMapper.loadUserLogCache( gpxDTOCubtfrCustomTmp, dacs );
        int i = 0;
        for ( GpxDACCubtfr2022 gpxDACCubtfr2022 : dacs ) {
            gpxDTOCubtfrCustomTmp[i] = toDTO( gpxDACCubtfr2022 );
            i++;
        }

        return gpxDTOCubtfrCustomTmp;
    }

    /**
     * Builds one DAC from one DTO. Unlike toDTO there is no early return: the target is fetched
     * with cdtMapper.lookup, passed to resolveFakeProxy, overwritten property by property and
     * finally passed to resolveCountUpd.
     */
    @Override
    public GpxDACCubtfr2022 toDAC(GpxDTOCubtfrCustom dto) throws WebException {
        // A null DTO returns null before lookup is called.
        if ( dto == null ) {
            return null;
        }

        // The DAC is not constructed here; lookup returns an Object that is cast to
        // GpxDACCub2022's sibling class GpxDACCubtfr2022, so whatever lookup yields for this DTO
        // must be of that class or the cast throws ClassCastException.
        GpxDACCubtfr2022 gpxDACCubtfr2022 = (GpxDACCubtfr2022) cdtMapper.lookup( dto, GpxDACCubtfr2022.class );
        // Runs before the copies, so any property it sets on the DAC that also appears below ends
        // up holding the DTO value instead.
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtfr2022 );

        // Each setter below is called with the DTO value even when that value is null, so a null
        // in the DTO replaces whatever the looked-up DAC held for that property.
        gpxDACCubtfr2022.setPkid( dto.getPkid() );
        gpxDACCubtfr2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtfr2022.setCRUD( dto.getCRUD() );
        gpxDACCubtfr2022.setDataIns( dto.getDataIns() );
        // User-log DTOs are resolved back to Long ids, the inverse of toCdtDTOUserLog in toDTO.
        gpxDACCubtfr2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubtfr2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubtfr2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        // CountUpd is first copied as a plain value and then handed, with the whole DAC, to
        // resolveCountUpd at the end.
        gpxDACCubtfr2022.setCountUpd( dto.getCountUpd() );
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
        // The lite Cub key from the DTO is resolved into a GpxDACCub2022 and cast to that class
        // before being set.
        gpxDACCubtfr2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );

        // Last step, after every property including CountUpd and Cub has been set; its return
        // value is not used.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubtfr2022 );

        return gpxDACCubtfr2022;
    }

    /**
     * DTO array to DAC array, position by position; a null element maps to a null entry, and no
     * loadUserLogCache step runs in this direction.
     */
    @Override
    public GpxDACCubtfr2022[] toDAC(GpxDTOCubtfrCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized to the input, so an empty array gives an empty result.
        GpxDACCubtfr2022[] gpxDACCubtfr2022Tmp = new GpxDACCubtfr2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubtfrCustom gpxDTOCubtfrCustom : dtos ) {
            // Each element goes through the full single-record toDAC, so each one gets its own
            // lookup and resolveCountUpd call.
            gpxDACCubtfr2022Tmp[i] = toDAC( gpxDTOCubtfrCustom );
            i++;
        }

        return gpxDACCubtfr2022Tmp;
    }

    /**
     * List form of the same loop; order is kept and capacity is preset to the input size.
     */
    @Override
    public List<GpxDACCubtfr2022> toDAC(List<GpxDTOCubtfrCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfr2022> list = new ArrayList<GpxDACCubtfr2022>( dtos.size() );
        for ( GpxDTOCubtfrCustom gpxDTOCubtfrCustom : dtos ) {
            list.add( toDAC( gpxDTOCubtfrCustom ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise the same as the list overload above.
     */
    @Override
    public List<GpxDACCubtfr2022> toDACList(GpxDTOCubtfrCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfr2022> list = new ArrayList<GpxDACCubtfr2022>( dtos.length );
        for ( GpxDTOCubtfrCustom gpxDTOCubtfrCustom : dtos ) {
            list.add( toDAC( gpxDTOCubtfrCustom ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length is read from dtos.size() before the loop and the
     * counter fills it from index zero.
     */
    @Override
    public GpxDACCubtfr2022[] toDACArray(List<GpxDTOCubtfrCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfr2022[] gpxDACCubtfr2022Tmp = new GpxDACCubtfr2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubtfrCustom gpxDTOCubtfrCustom : dtos ) {
            gpxDACCubtfr2022Tmp[i] = toDAC( gpxDTOCubtfrCustom );
            i++;
        }

        return gpxDACCubtfr2022Tmp;
    }

    /**
     * Copies a DTO into a DAC the caller already holds and returns that same DAC, instead of
     * fetching one with lookup as toDAC does. The property list, the user-id and Cub resolution
     * and the final resolveCountUpd call match toDAC, so both methods should change together.
     */
    @Override
    public GpxDACCubtfr2022 copyFieldsFromDtoToDac(GpxDTOCubtfrCustom dto, GpxDACCubtfr2022 dac) throws WebException {
        // A null DTO returns null and leaves the given DAC untouched; a non-null DTO needs a
        // non-null DAC, because its setters are called without a check.
        if ( dto == null ) {
            return null;
        }

        // Same position as in toDAC: before the copies, so the DTO values below replace anything
        // it sets on the same properties.
        cdtMapper.resolveFakeProxy( dto, dac );

        // The caller's DAC takes the DTO's key, messages and audit values, nulls included, so
        // after this call it no longer holds its earlier values for these properties.
        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        // As in toDAC, the user-log DTOs are resolved back to Long ids.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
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
        // The lite Cub key is resolved and cast to GpxDACCub2022 exactly as in toDAC.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );

        // Runs only after every property has been written into the caller's DAC; its return value
        // is not used.
        cdtMapper.resolveCountUpd( dto,dac );

        // Returns the instance that was passed in, so a caller may keep using its own reference
        // instead of the result.
        return dac;
    }
}

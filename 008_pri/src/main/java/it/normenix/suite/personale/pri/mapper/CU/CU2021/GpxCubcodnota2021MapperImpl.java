/*
 * Converts GpxDACCubcodnota2021 objects to GpxDTOCubcodnota2021 objects and back, one at a time or
 * as arrays and lists. Each array and list method is a loop over the single-object toDTO or toDAC
 * and keeps the input order. The DTO-bound batch methods first pass the whole batch to
 * cdtMapper.loadUserLogCache. The single-object methods copy the audit fields, the message
 * container, the cub reference and the fifty-three codNNN values, handing the values that change
 * type between the two sides to cdtMapper and msgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubcodnota2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubcodnota2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of the abstract GpxCubcodnota2021Mapper. It keeps no data between calls other
 * than the two final helper mappers.
 */
public class GpxCubcodnota2021MapperImpl extends GpxCubcodnota2021Mapper {

    /**
     * Obtained from the MapStruct Mappers factory when this object is constructed, not injected.
     * The single-object methods use it for the resolveProxy, lookup, resolveFakeProxy, resolve and
     * toCdtDTOUserLog calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container in both directions: toMsgDTOContainer for DAC to DTO and
     * toMsgDacContainer for DTO to DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null and an empty array gives an empty one. A null element becomes a null
     * slot, because the single-object toDTO returns null for it. loadUserLogCache runs once, with
     * the still-empty result array and the whole input, before any element is converted. Example:
     * three DACs give a three-slot array filled at indexes 0, 1 and 2 in input order.
     */
    @Override
    public GpxDTOCubcodnota2021[] toDTO(GpxDACCubcodnota2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubcodnota2021[] gpxDTOCubcodnota2021Tmp = new GpxDTOCubcodnota2021[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCubcodnota2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubcodnota2021 gpxDACCubcodnota2021 : dacs ) {
            // The enhanced for loop gives no index, so i tracks the slot. It ends equal to
            // dacs.length, which means every slot is written.
            gpxDTOCubcodnota2021Tmp[i] = toDTO( gpxDACCubcodnota2021 );
            i++;
        }

        return gpxDTOCubcodnota2021Tmp;
    }

    /**
     * List version of the same contract. The ArrayList is presized to dacs.size() and filled with
     * add, so the output follows the iteration order of the input list.
     */
    @Override
    public List<GpxDTOCubcodnota2021> toDTO(List<GpxDACCubcodnota2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubcodnota2021> list = new ArrayList<GpxDTOCubcodnota2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubcodnota2021 gpxDACCubcodnota2021 : dacs ) {
            list.add( toDTO( gpxDACCubcodnota2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubcodnota2021> toDTOList(GpxDACCubcodnota2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubcodnota2021> list = new ArrayList<GpxDTOCubcodnota2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubcodnota2021 gpxDACCubcodnota2021 : dacs ) {
            list.add( toDTO( gpxDACCubcodnota2021 ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() before the loop, and i fills it in
     * iteration order.
     */
    @Override
    public GpxDTOCubcodnota2021[] toDTOArray(List<GpxDACCubcodnota2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubcodnota2021[] gpxDTOCubcodnota2021Tmp = new GpxDTOCubcodnota2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubcodnota2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubcodnota2021 gpxDACCubcodnota2021 : dacs ) {
            gpxDTOCubcodnota2021Tmp[i] = toDTO( gpxDACCubcodnota2021 );
            i++;
        }

        return gpxDTOCubcodnota2021Tmp;
    }

    /**
     * The DAC-bound batch methods mirror the DTO-bound ones but never call loadUserLogCache. Each
     * element goes through the single-object toDAC, so a null DTO becomes a null slot.
     */
    @Override
    public GpxDACCubcodnota2021[] toDAC(GpxDTOCubcodnota2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubcodnota2021[] gpxDACCubcodnota2021Tmp = new GpxDACCubcodnota2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubcodnota2021 gpxDTOCubcodnota2021 : dtos ) {
            gpxDACCubcodnota2021Tmp[i] = toDAC( gpxDTOCubcodnota2021 );
            i++;
        }

        return gpxDACCubcodnota2021Tmp;
    }

    @Override
    public List<GpxDACCubcodnota2021> toDAC(List<GpxDTOCubcodnota2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubcodnota2021> list = new ArrayList<GpxDACCubcodnota2021>( dtos.size() );
        for ( GpxDTOCubcodnota2021 gpxDTOCubcodnota2021 : dtos ) {
            list.add( toDAC( gpxDTOCubcodnota2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubcodnota2021> toDACList(GpxDTOCubcodnota2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubcodnota2021> list = new ArrayList<GpxDACCubcodnota2021>( dtos.length );
        for ( GpxDTOCubcodnota2021 gpxDTOCubcodnota2021 : dtos ) {
            list.add( toDAC( gpxDTOCubcodnota2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubcodnota2021[] toDACArray(List<GpxDTOCubcodnota2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubcodnota2021[] gpxDACCubcodnota2021Tmp = new GpxDACCubcodnota2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubcodnota2021 gpxDTOCubcodnota2021 : dtos ) {
            gpxDACCubcodnota2021Tmp[i] = toDAC( gpxDTOCubcodnota2021 );
            i++;
        }

        return gpxDACCubcodnota2021Tmp;
    }

    /**
     * Writes the DTO's values into a DAC supplied by the caller, instead of one obtained through
     * cdtMapper.lookup, and returns that same dac. A null dto returns null and leaves dac
     * untouched. When dto is non-null, dac must be non-null too, because it is written without a
     * check.
     */
    @Override
    public GpxDACCubcodnota2021 copyFieldsFromDtoToDac(GpxDTOCubcodnota2021 dto, GpxDACCubcodnota2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Messages go through msgMessagesMapper, and the two user ids go through
        // cdtMapper.resolve. pkid, CRUD, the insert and update dates and countUpd are copied
        // unchanged.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // On the DTO side the user id holds the object that toDTO built with toCdtDTOUserLog. The
        // DAC keeps a Long, so resolve is asked for Long.class.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // cod001 to cod053 are copied one to one with no conversion. The same set appears in toDTO
        // and toDAC, so adding or dropping a code means editing all three single-object methods.
        dac.setCod001( dto.getCod001() );
        dac.setCod002( dto.getCod002() );
        dac.setCod003( dto.getCod003() );
        dac.setCod004( dto.getCod004() );
        dac.setCod005( dto.getCod005() );
        dac.setCod006( dto.getCod006() );
        dac.setCod007( dto.getCod007() );
        dac.setCod008( dto.getCod008() );
        dac.setCod009( dto.getCod009() );
        dac.setCod010( dto.getCod010() );
        dac.setCod011( dto.getCod011() );
        dac.setCod012( dto.getCod012() );
        dac.setCod013( dto.getCod013() );
        dac.setCod014( dto.getCod014() );
        dac.setCod015( dto.getCod015() );
        dac.setCod016( dto.getCod016() );
        dac.setCod017( dto.getCod017() );
        dac.setCod018( dto.getCod018() );
        dac.setCod019( dto.getCod019() );
        dac.setCod020( dto.getCod020() );
        dac.setCod021( dto.getCod021() );
        dac.setCod022( dto.getCod022() );
        dac.setCod023( dto.getCod023() );
        dac.setCod024( dto.getCod024() );
        dac.setCod025( dto.getCod025() );
        dac.setCod026( dto.getCod026() );
        dac.setCod027( dto.getCod027() );
        dac.setCod028( dto.getCod028() );
        dac.setCod029( dto.getCod029() );
        dac.setCod030( dto.getCod030() );
        dac.setCod031( dto.getCod031() );
        dac.setCod032( dto.getCod032() );
        dac.setCod033( dto.getCod033() );
        dac.setCod034( dto.getCod034() );
        dac.setCod035( dto.getCod035() );
        dac.setCod036( dto.getCod036() );
        dac.setCod037( dto.getCod037() );
        dac.setCod038( dto.getCod038() );
        dac.setCod039( dto.getCod039() );
        dac.setCod040( dto.getCod040() );
        dac.setCod041( dto.getCod041() );
        dac.setCod042( dto.getCod042() );
        dac.setCod043( dto.getCod043() );
        // cub is the only reference field. The DTO carries the form that CdtMapper.toCdtDTOPkLite
        // produced in toDTO, and cdtMapper.resolve turns it back into a GpxDACCub2021. The cast is
        // needed because the result goes to the typed setter.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // Codes 044 to 053 are copied after cub, from 053 down to 044. All ten are still plain
        // one-to-one copies.
        dac.setCod053( dto.getCod053() );
        dac.setCod052( dto.getCod052() );
        dac.setCod051( dto.getCod051() );
        dac.setCod050( dto.getCod050() );
        dac.setCod049( dto.getCod049() );
        dac.setCod048( dto.getCod048() );
        dac.setCod047( dto.getCod047() );
        dac.setCod046( dto.getCod046() );
        dac.setCod045( dto.getCod045() );
        dac.setCod044( dto.getCod044() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd has already run on both fully populated objects, after countUpd was
        // copied. The returned object is the caller's own dac instance.
        return dac;
    }

    /**
     * Builds a fresh DTO but first passes it, with the DAC, to cdtMapper.resolveProxy. A non-null
     * result is returned as it is: the fresh object is discarded and none of the copying below
     * runs. Fields are copied and resolveToString is applied only when resolveProxy returns null.
     */
    @Override
    public GpxDTOCubcodnota2021 toDTO(GpxDACCubcodnota2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubcodnota2021 gpxDTOCubcodnota2021 = new GpxDTOCubcodnota2021();
        GpxDTOCubcodnota2021 target = (GpxDTOCubcodnota2021) cdtMapper.resolveProxy( gpxDTOCubcodnota2021, dac );
        if ( target != null ) {
            return target;
        }

        // The user ids become DTO-side objects through cdtMapper.toCdtDTOUserLog. In the batch
        // methods this happens only after loadUserLogCache has run for the batch. The other audit
        // fields are copied unchanged.
        gpxDTOCubcodnota2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubcodnota2021.setCRUD( dac.getCRUD() );
        gpxDTOCubcodnota2021.setPkid( dac.getPkid() );
        gpxDTOCubcodnota2021.setDataIns( dac.getDataIns() );
        gpxDTOCubcodnota2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubcodnota2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubcodnota2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubcodnota2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubcodnota2021.setCod001( dac.getCod001() );
        gpxDTOCubcodnota2021.setCod002( dac.getCod002() );
        gpxDTOCubcodnota2021.setCod003( dac.getCod003() );
        gpxDTOCubcodnota2021.setCod004( dac.getCod004() );
        gpxDTOCubcodnota2021.setCod005( dac.getCod005() );
        gpxDTOCubcodnota2021.setCod006( dac.getCod006() );
        gpxDTOCubcodnota2021.setCod007( dac.getCod007() );
        gpxDTOCubcodnota2021.setCod008( dac.getCod008() );
        gpxDTOCubcodnota2021.setCod009( dac.getCod009() );
        gpxDTOCubcodnota2021.setCod010( dac.getCod010() );
        gpxDTOCubcodnota2021.setCod011( dac.getCod011() );
        gpxDTOCubcodnota2021.setCod012( dac.getCod012() );
        gpxDTOCubcodnota2021.setCod013( dac.getCod013() );
        gpxDTOCubcodnota2021.setCod014( dac.getCod014() );
        gpxDTOCubcodnota2021.setCod015( dac.getCod015() );
        gpxDTOCubcodnota2021.setCod016( dac.getCod016() );
        gpxDTOCubcodnota2021.setCod017( dac.getCod017() );
        gpxDTOCubcodnota2021.setCod018( dac.getCod018() );
        gpxDTOCubcodnota2021.setCod019( dac.getCod019() );
        gpxDTOCubcodnota2021.setCod020( dac.getCod020() );
        gpxDTOCubcodnota2021.setCod021( dac.getCod021() );
        gpxDTOCubcodnota2021.setCod022( dac.getCod022() );
        gpxDTOCubcodnota2021.setCod023( dac.getCod023() );
        gpxDTOCubcodnota2021.setCod024( dac.getCod024() );
        gpxDTOCubcodnota2021.setCod025( dac.getCod025() );
        gpxDTOCubcodnota2021.setCod026( dac.getCod026() );
        gpxDTOCubcodnota2021.setCod027( dac.getCod027() );
        gpxDTOCubcodnota2021.setCod028( dac.getCod028() );
        gpxDTOCubcodnota2021.setCod029( dac.getCod029() );
        gpxDTOCubcodnota2021.setCod030( dac.getCod030() );
        gpxDTOCubcodnota2021.setCod031( dac.getCod031() );
        gpxDTOCubcodnota2021.setCod032( dac.getCod032() );
        gpxDTOCubcodnota2021.setCod033( dac.getCod033() );
        gpxDTOCubcodnota2021.setCod034( dac.getCod034() );
        gpxDTOCubcodnota2021.setCod035( dac.getCod035() );
        gpxDTOCubcodnota2021.setCod036( dac.getCod036() );
        gpxDTOCubcodnota2021.setCod037( dac.getCod037() );
        gpxDTOCubcodnota2021.setCod038( dac.getCod038() );
        gpxDTOCubcodnota2021.setCod039( dac.getCod039() );
        gpxDTOCubcodnota2021.setCod040( dac.getCod040() );
        gpxDTOCubcodnota2021.setCod041( dac.getCod041() );
        gpxDTOCubcodnota2021.setCod042( dac.getCod042() );
        gpxDTOCubcodnota2021.setCod043( dac.getCod043() );
        // The static CdtMapper.toCdtDTOPkLite converts the DAC's cub. copyFieldsFromDtoToDac and
        // toDAC resolve that same form back to GpxDACCub2021.
        gpxDTOCubcodnota2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubcodnota2021.setCod053( dac.getCod053() );
        gpxDTOCubcodnota2021.setCod052( dac.getCod052() );
        gpxDTOCubcodnota2021.setCod051( dac.getCod051() );
        gpxDTOCubcodnota2021.setCod050( dac.getCod050() );
        gpxDTOCubcodnota2021.setCod049( dac.getCod049() );
        gpxDTOCubcodnota2021.setCod048( dac.getCod048() );
        gpxDTOCubcodnota2021.setCod047( dac.getCod047() );
        gpxDTOCubcodnota2021.setCod046( dac.getCod046() );
        gpxDTOCubcodnota2021.setCod045( dac.getCod045() );
        gpxDTOCubcodnota2021.setCod044( dac.getCod044() );
        // Runs last, after every field is set, and receives both the finished DTO and its source
        // DAC.
        CdtMapper.resolveToString( gpxDTOCubcodnota2021, dac );

        return gpxDTOCubcodnota2021;
    }

    /**
     * The target DAC comes from cdtMapper.lookup for this dto, and that object is filled and
     * returned; the cast fits it to GpxDACCubcodnota2021. After the lookup the steps match
     * copyFieldsFromDtoToDac one for one: resolveFakeProxy, messages, audit fields, codes and cub,
     * then resolveCountUpd.
     */
    @Override
    public GpxDACCubcodnota2021 toDAC(GpxDTOCubcodnota2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubcodnota2021 gpxDACCubcodnota2021 = (GpxDACCubcodnota2021) cdtMapper.lookup( dto, GpxDACCubcodnota2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubcodnota2021 );
        // A field added or removed here must also change in copyFieldsFromDtoToDac and toDTO.
        // Otherwise a value is carried in one direction and dropped in the other.
        gpxDACCubcodnota2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubcodnota2021.setPkid( dto.getPkid() );
        gpxDACCubcodnota2021.setCRUD( dto.getCRUD() );
        gpxDACCubcodnota2021.setDataIns( dto.getDataIns() );
        gpxDACCubcodnota2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubcodnota2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubcodnota2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubcodnota2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubcodnota2021.setCod001( dto.getCod001() );
        gpxDACCubcodnota2021.setCod002( dto.getCod002() );
        gpxDACCubcodnota2021.setCod003( dto.getCod003() );
        gpxDACCubcodnota2021.setCod004( dto.getCod004() );
        gpxDACCubcodnota2021.setCod005( dto.getCod005() );
        gpxDACCubcodnota2021.setCod006( dto.getCod006() );
        gpxDACCubcodnota2021.setCod007( dto.getCod007() );
        gpxDACCubcodnota2021.setCod008( dto.getCod008() );
        gpxDACCubcodnota2021.setCod009( dto.getCod009() );
        gpxDACCubcodnota2021.setCod010( dto.getCod010() );
        gpxDACCubcodnota2021.setCod011( dto.getCod011() );
        gpxDACCubcodnota2021.setCod012( dto.getCod012() );
        gpxDACCubcodnota2021.setCod013( dto.getCod013() );
        gpxDACCubcodnota2021.setCod014( dto.getCod014() );
        gpxDACCubcodnota2021.setCod015( dto.getCod015() );
        gpxDACCubcodnota2021.setCod016( dto.getCod016() );
        gpxDACCubcodnota2021.setCod017( dto.getCod017() );
        gpxDACCubcodnota2021.setCod018( dto.getCod018() );
        gpxDACCubcodnota2021.setCod019( dto.getCod019() );
        gpxDACCubcodnota2021.setCod020( dto.getCod020() );
        gpxDACCubcodnota2021.setCod021( dto.getCod021() );
        gpxDACCubcodnota2021.setCod022( dto.getCod022() );
        gpxDACCubcodnota2021.setCod023( dto.getCod023() );
        gpxDACCubcodnota2021.setCod024( dto.getCod024() );
        gpxDACCubcodnota2021.setCod025( dto.getCod025() );
        gpxDACCubcodnota2021.setCod026( dto.getCod026() );
        gpxDACCubcodnota2021.setCod027( dto.getCod027() );
        gpxDACCubcodnota2021.setCod028( dto.getCod028() );
        gpxDACCubcodnota2021.setCod029( dto.getCod029() );
        gpxDACCubcodnota2021.setCod030( dto.getCod030() );
        gpxDACCubcodnota2021.setCod031( dto.getCod031() );
        gpxDACCubcodnota2021.setCod032( dto.getCod032() );
        gpxDACCubcodnota2021.setCod033( dto.getCod033() );
        gpxDACCubcodnota2021.setCod034( dto.getCod034() );
        gpxDACCubcodnota2021.setCod035( dto.getCod035() );
        gpxDACCubcodnota2021.setCod036( dto.getCod036() );
        gpxDACCubcodnota2021.setCod037( dto.getCod037() );
        gpxDACCubcodnota2021.setCod038( dto.getCod038() );
        gpxDACCubcodnota2021.setCod039( dto.getCod039() );
        gpxDACCubcodnota2021.setCod040( dto.getCod040() );
        gpxDACCubcodnota2021.setCod041( dto.getCod041() );
        gpxDACCubcodnota2021.setCod042( dto.getCod042() );
        gpxDACCubcodnota2021.setCod043( dto.getCod043() );
        gpxDACCubcodnota2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubcodnota2021.setCod053( dto.getCod053() );
        gpxDACCubcodnota2021.setCod052( dto.getCod052() );
        gpxDACCubcodnota2021.setCod051( dto.getCod051() );
        gpxDACCubcodnota2021.setCod050( dto.getCod050() );
        gpxDACCubcodnota2021.setCod049( dto.getCod049() );
        gpxDACCubcodnota2021.setCod048( dto.getCod048() );
        gpxDACCubcodnota2021.setCod047( dto.getCod047() );
        gpxDACCubcodnota2021.setCod046( dto.getCod046() );
        gpxDACCubcodnota2021.setCod045( dto.getCod045() );
        gpxDACCubcodnota2021.setCod044( dto.getCod044() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubcodnota2021 );

        return gpxDACCubcodnota2021;
    }
}

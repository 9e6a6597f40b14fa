/*
 * Converts GpxDACCubcodnota2020 records to GpxDTOCubcodnota2020 and back, either singly or as
 * arrays and lists. The bulk methods null-check their input, size the result to it and hand each
 * element to the single-object toDTO or toDAC. All per-record copying lives in those two methods
 * and in copyFieldsFromDtoToDac. Batches bound for DTOs first pass the empty result and the full
 * source to cdtMapper.loadUserLogCache. Each record's cub is converted in full by gpxCub2020Mapper
 * in both directions, so what that mapper does shapes the output here. The code fields Cod001 to
 * Cod055 are copied one to one without conversion.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubcodnota2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubcodnota2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubcodnota2020MapperImpl extends GpxCubcodnota2020Mapper {

    /**
     * Each mapper instance gets these helpers once, through MapStruct's factory, and all calls on
     * that instance share them. cdtMapper covers proxies, lookups, user-log entries and reference
     * resolution; msgMessagesMapper converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * This helper is obtained from the factory rather than passed in. It converts the nested cub
     * in toDTO, toDAC and copyFieldsFromDtoToDac, and that conversion is the only nested object
     * conversion in this mapper.
     */
    private final GpxCub2020Mapper gpxCub2020Mapper = Mappers.getMapper( GpxCub2020Mapper.class );

    /**
     * The output array has the input's length and order. A null element yields a null slot, so [a,
     * null, c] becomes [toDTO(a), null, toDTO(c)]. An empty array yields an empty array, and a
     * null array yields null.
     */
    @Override
    public GpxDTOCubcodnota2020[] toDTO(GpxDACCubcodnota2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubcodnota2020[] gpxDTOCubcodnota2020Tmp = new GpxDTOCubcodnota2020[dacs.length];
        // This is called before any element is converted, with the empty result and the whole
        // source. Whatever it prepares for the batch is therefore ready when each toDTO reaches
        // toCdtDTOUserLog for the audit ids.
        cdtMapper.loadUserLogCache( gpxDTOCubcodnota2020Tmp, dacs );
        // i advances together with the for-each, so each converted record is stored at the same
        // index as its source.
        int i = 0;
        for ( GpxDACCubcodnota2020 gpxDACCubcodnota2020 : dacs ) {
            gpxDTOCubcodnota2020Tmp[i] = toDTO( gpxDACCubcodnota2020 );
            i++;
        }

        return gpxDTOCubcodnota2020Tmp;
    }

    /**
     * This is the list form of the array method: the list is presized to dacs.size(), null entries
     * are kept as null, and loadUserLogCache again runs before the loop.
     */
    @Override
    public List<GpxDTOCubcodnota2020> toDTO(List<GpxDACCubcodnota2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubcodnota2020> list = new ArrayList<GpxDTOCubcodnota2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubcodnota2020 gpxDACCubcodnota2020 : dacs ) {
            list.add( toDTO( gpxDACCubcodnota2020 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list whose size always equals the array's length, because null
     * elements are appended as null entries rather than skipped.
     */
    @Override
    public List<GpxDTOCubcodnota2020> toDTOList(GpxDACCubcodnota2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubcodnota2020> list = new ArrayList<GpxDTOCubcodnota2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubcodnota2020 gpxDACCubcodnota2020 : dacs ) {
            list.add( toDTO( gpxDACCubcodnota2020 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dacs.size() before the loop. Positions are
     * filled in iteration order, and loadUserLogCache is called first, as in the other DTO-bound
     * batches.
     */
    @Override
    public GpxDTOCubcodnota2020[] toDTOArray(List<GpxDACCubcodnota2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubcodnota2020[] gpxDTOCubcodnota2020Tmp = new GpxDTOCubcodnota2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubcodnota2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubcodnota2020 gpxDACCubcodnota2020 : dacs ) {
            gpxDTOCubcodnota2020Tmp[i] = toDTO( gpxDACCubcodnota2020 );
            i++;
        }

        return gpxDTOCubcodnota2020Tmp;
    }

    /**
     * The DTO-to-DAC batches do not call loadUserLogCache. Each element goes through toDAC, which
     * gets its own target object from cdtMapper.lookup, and nulls stay at their index.
     */
    @Override
    public GpxDACCubcodnota2020[] toDAC(GpxDTOCubcodnota2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubcodnota2020[] gpxDACCubcodnota2020Tmp = new GpxDACCubcodnota2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubcodnota2020 gpxDTOCubcodnota2020 : dtos ) {
            gpxDACCubcodnota2020Tmp[i] = toDAC( gpxDTOCubcodnota2020 );
            i++;
        }

        return gpxDACCubcodnota2020Tmp;
    }

    /**
     * A null list returns null, and an empty list gives an empty list. Each entry becomes a DAC
     * through toDAC, in input order.
     */
    @Override
    public List<GpxDACCubcodnota2020> toDAC(List<GpxDTOCubcodnota2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubcodnota2020> list = new ArrayList<GpxDACCubcodnota2020>( dtos.size() );
        for ( GpxDTOCubcodnota2020 gpxDTOCubcodnota2020 : dtos ) {
            list.add( toDAC( gpxDTOCubcodnota2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out. The list has one entry per array slot, with null slots kept as null
     * entries.
     */
    @Override
    public List<GpxDACCubcodnota2020> toDACList(GpxDTOCubcodnota2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubcodnota2020> list = new ArrayList<GpxDACCubcodnota2020>( dtos.length );
        for ( GpxDTOCubcodnota2020 gpxDTOCubcodnota2020 : dtos ) {
            list.add( toDAC( gpxDTOCubcodnota2020 ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dtos.size() before the loop, and i tracks the
     * position being filled.
     */
    @Override
    public GpxDACCubcodnota2020[] toDACArray(List<GpxDTOCubcodnota2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubcodnota2020[] gpxDACCubcodnota2020Tmp = new GpxDACCubcodnota2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubcodnota2020 gpxDTOCubcodnota2020 : dtos ) {
            gpxDACCubcodnota2020Tmp[i] = toDAC( gpxDTOCubcodnota2020 );
            i++;
        }

        return gpxDACCubcodnota2020Tmp;
    }

    /**
     * Copies the dto into the dac the caller supplies and returns that same object; there is no
     * lookup step as in toDAC. A null dto returns null and leaves dac unchanged. A non-null dto
     * with a null dac fails at the latest on the first setter.
     */
    @Override
    public GpxDACCubcodnota2020 copyFieldsFromDtoToDac(GpxDTOCubcodnota2020 dto, GpxDACCubcodnota2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Every setter here runs after resolveFakeProxy, so the copied dto values take precedence
        // over anything that call put into the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The audit user ids are resolved back to Long values, the reverse of the toCdtDTOUserLog
        // conversion in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Cod001 through Cod043, 43 fields, are plain one-to-one copies with no resolution or
        // conversion.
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
        // The cub goes through gpxCub2020Mapper.toDAC, so it follows that mapper's own lookup and
        // field rules. Its return value, including the result for a null cub, is stored unchanged.
        dac.setCub( gpxCub2020Mapper.toDAC( dto.getCub() ) );
        // The twelve fields from Cod055 down to Cod044 are set in descending order after the cub.
        // Each one is a plain get-and-set pair, like the lower-numbered codes.
        dac.setCod055( dto.getCod055() );
        dac.setCod054( dto.getCod054() );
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

        // Returns the same dac that was passed in, after resolveCountUpd has run on the fully
        // copied pair.
        return dac;
    }

    /**
     * A null dac returns null. Otherwise a fresh DTO is offered to resolveProxy first, and the
     * fields are copied only when that call returns null.
     */
    @Override
    public GpxDTOCubcodnota2020 toDTO(GpxDACCubcodnota2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubcodnota2020 gpxDTOCubcodnota2020 = new GpxDTOCubcodnota2020();
        // If resolveProxy returns a non-null object, it becomes the result as is. In that case
        // none of the copying below runs, and that includes the nested cub conversion.
        GpxDTOCubcodnota2020 target = (GpxDTOCubcodnota2020) cdtMapper.resolveProxy( gpxDTOCubcodnota2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubcodnota2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubcodnota2020.setCRUD( dac.getCRUD() );
        gpxDTOCubcodnota2020.setPkid( dac.getPkid() );
        gpxDTOCubcodnota2020.setDataIns( dac.getDataIns() );
        // The audit ids become user-log DTOs through cdtMapper. In a batch, loadUserLogCache has
        // already seen every source record before this point.
        gpxDTOCubcodnota2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubcodnota2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubcodnota2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubcodnota2020.setCountUpd( dac.getCountUpd() );
        // The code fields are copied unchanged, as in the DAC direction, so the values in the two
        // directions match field for field.
        gpxDTOCubcodnota2020.setCod001( dac.getCod001() );
        gpxDTOCubcodnota2020.setCod002( dac.getCod002() );
        gpxDTOCubcodnota2020.setCod003( dac.getCod003() );
        gpxDTOCubcodnota2020.setCod004( dac.getCod004() );
        gpxDTOCubcodnota2020.setCod005( dac.getCod005() );
        gpxDTOCubcodnota2020.setCod006( dac.getCod006() );
        gpxDTOCubcodnota2020.setCod007( dac.getCod007() );
        gpxDTOCubcodnota2020.setCod008( dac.getCod008() );
        gpxDTOCubcodnota2020.setCod009( dac.getCod009() );
        gpxDTOCubcodnota2020.setCod010( dac.getCod010() );
        gpxDTOCubcodnota2020.setCod011( dac.getCod011() );
        gpxDTOCubcodnota2020.setCod012( dac.getCod012() );
        gpxDTOCubcodnota2020.setCod013( dac.getCod013() );
        gpxDTOCubcodnota2020.setCod014( dac.getCod014() );
        gpxDTOCubcodnota2020.setCod015( dac.getCod015() );
        gpxDTOCubcodnota2020.setCod016( dac.getCod016() );
        gpxDTOCubcodnota2020.setCod017( dac.getCod017() );
        gpxDTOCubcodnota2020.setCod018( dac.getCod018() );
        gpxDTOCubcodnota2020.setCod019( dac.getCod019() );
        gpxDTOCubcodnota2020.setCod020( dac.getCod020() );
        gpxDTOCubcodnota2020.setCod021( dac.getCod021() );
        gpxDTOCubcodnota2020.setCod022( dac.getCod022() );
        gpxDTOCubcodnota2020.setCod023( dac.getCod023() );
        gpxDTOCubcodnota2020.setCod024( dac.getCod024() );
        gpxDTOCubcodnota2020.setCod025( dac.getCod025() );
        gpxDTOCubcodnota2020.setCod026( dac.getCod026() );
        gpxDTOCubcodnota2020.setCod027( dac.getCod027() );
        gpxDTOCubcodnota2020.setCod028( dac.getCod028() );
        gpxDTOCubcodnota2020.setCod029( dac.getCod029() );
        gpxDTOCubcodnota2020.setCod030( dac.getCod030() );
        gpxDTOCubcodnota2020.setCod031( dac.getCod031() );
        gpxDTOCubcodnota2020.setCod032( dac.getCod032() );
        gpxDTOCubcodnota2020.setCod033( dac.getCod033() );
        gpxDTOCubcodnota2020.setCod034( dac.getCod034() );
        gpxDTOCubcodnota2020.setCod035( dac.getCod035() );
        gpxDTOCubcodnota2020.setCod036( dac.getCod036() );
        gpxDTOCubcodnota2020.setCod037( dac.getCod037() );
        gpxDTOCubcodnota2020.setCod038( dac.getCod038() );
        gpxDTOCubcodnota2020.setCod039( dac.getCod039() );
        gpxDTOCubcodnota2020.setCod040( dac.getCod040() );
        gpxDTOCubcodnota2020.setCod041( dac.getCod041() );
        gpxDTOCubcodnota2020.setCod042( dac.getCod042() );
        gpxDTOCubcodnota2020.setCod043( dac.getCod043() );
        // Unlike a reference-only link, the cub is fully converted by gpxCub2020Mapper.toDTO. Any
        // exception it raises aborts this record and any batch that contains it.
        gpxDTOCubcodnota2020.setCub( gpxCub2020Mapper.toDTO( dac.getCub() ) );
        gpxDTOCubcodnota2020.setCod055( dac.getCod055() );
        gpxDTOCubcodnota2020.setCod054( dac.getCod054() );
        gpxDTOCubcodnota2020.setCod053( dac.getCod053() );
        gpxDTOCubcodnota2020.setCod052( dac.getCod052() );
        gpxDTOCubcodnota2020.setCod051( dac.getCod051() );
        gpxDTOCubcodnota2020.setCod050( dac.getCod050() );
        gpxDTOCubcodnota2020.setCod049( dac.getCod049() );
        gpxDTOCubcodnota2020.setCod048( dac.getCod048() );
        gpxDTOCubcodnota2020.setCod047( dac.getCod047() );
        gpxDTOCubcodnota2020.setCod046( dac.getCod046() );
        gpxDTOCubcodnota2020.setCod045( dac.getCod045() );
        gpxDTOCubcodnota2020.setCod044( dac.getCod044() );
        // This is called after every field, including the cub, has been set, so it works on the
        // complete DTO together with its source.
        CdtMapper.resolveToString( gpxDTOCubcodnota2020, dac );

        return gpxDTOCubcodnota2020;
    }

    /**
     * A null dto returns null. Otherwise the target comes from cdtMapper.lookup, not from a
     * constructor, and is used without a null check, so lookup must return an instance.
     */
    @Override
    public GpxDACCubcodnota2020 toDAC(GpxDTOCubcodnota2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubcodnota2020 gpxDACCubcodnota2020 = (GpxDACCubcodnota2020) cdtMapper.lookup( dto, GpxDACCubcodnota2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubcodnota2020 );
        // These setters run after resolveFakeProxy and before resolveCountUpd, the same order as
        // in copyFieldsFromDtoToDac, so both paths leave the DAC in the same state.
        gpxDACCubcodnota2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubcodnota2020.setPkid( dto.getPkid() );
        gpxDACCubcodnota2020.setCRUD( dto.getCRUD() );
        gpxDACCubcodnota2020.setDataIns( dto.getDataIns() );
        gpxDACCubcodnota2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubcodnota2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubcodnota2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubcodnota2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubcodnota2020.setCod001( dto.getCod001() );
        gpxDACCubcodnota2020.setCod002( dto.getCod002() );
        gpxDACCubcodnota2020.setCod003( dto.getCod003() );
        gpxDACCubcodnota2020.setCod004( dto.getCod004() );
        gpxDACCubcodnota2020.setCod005( dto.getCod005() );
        gpxDACCubcodnota2020.setCod006( dto.getCod006() );
        gpxDACCubcodnota2020.setCod007( dto.getCod007() );
        gpxDACCubcodnota2020.setCod008( dto.getCod008() );
        gpxDACCubcodnota2020.setCod009( dto.getCod009() );
        gpxDACCubcodnota2020.setCod010( dto.getCod010() );
        gpxDACCubcodnota2020.setCod011( dto.getCod011() );
        gpxDACCubcodnota2020.setCod012( dto.getCod012() );
        gpxDACCubcodnota2020.setCod013( dto.getCod013() );
        gpxDACCubcodnota2020.setCod014( dto.getCod014() );
        gpxDACCubcodnota2020.setCod015( dto.getCod015() );
        gpxDACCubcodnota2020.setCod016( dto.getCod016() );
        gpxDACCubcodnota2020.setCod017( dto.getCod017() );
        gpxDACCubcodnota2020.setCod018( dto.getCod018() );
        gpxDACCubcodnota2020.setCod019( dto.getCod019() );
        gpxDACCubcodnota2020.setCod020( dto.getCod020() );
        gpxDACCubcodnota2020.setCod021( dto.getCod021() );
        gpxDACCubcodnota2020.setCod022( dto.getCod022() );
        gpxDACCubcodnota2020.setCod023( dto.getCod023() );
        gpxDACCubcodnota2020.setCod024( dto.getCod024() );
        gpxDACCubcodnota2020.setCod025( dto.getCod025() );
        gpxDACCubcodnota2020.setCod026( dto.getCod026() );
        gpxDACCubcodnota2020.setCod027( dto.getCod027() );
        gpxDACCubcodnota2020.setCod028( dto.getCod028() );
        gpxDACCubcodnota2020.setCod029( dto.getCod029() );
        gpxDACCubcodnota2020.setCod030( dto.getCod030() );
        gpxDACCubcodnota2020.setCod031( dto.getCod031() );
        gpxDACCubcodnota2020.setCod032( dto.getCod032() );
        gpxDACCubcodnota2020.setCod033( dto.getCod033() );
        gpxDACCubcodnota2020.setCod034( dto.getCod034() );
        gpxDACCubcodnota2020.setCod035( dto.getCod035() );
        gpxDACCubcodnota2020.setCod036( dto.getCod036() );
        gpxDACCubcodnota2020.setCod037( dto.getCod037() );
        gpxDACCubcodnota2020.setCod038( dto.getCod038() );
        gpxDACCubcodnota2020.setCod039( dto.getCod039() );
        gpxDACCubcodnota2020.setCod040( dto.getCod040() );
        gpxDACCubcodnota2020.setCod041( dto.getCod041() );
        gpxDACCubcodnota2020.setCod042( dto.getCod042() );
        gpxDACCubcodnota2020.setCod043( dto.getCod043() );
        // The nested cub is converted through gpxCub2020Mapper.toDAC, so its instance comes from
        // that mapper's own lookup and not from this record's.
        gpxDACCubcodnota2020.setCub( gpxCub2020Mapper.toDAC( dto.getCub() ) );
        gpxDACCubcodnota2020.setCod055( dto.getCod055() );
        gpxDACCubcodnota2020.setCod054( dto.getCod054() );
        gpxDACCubcodnota2020.setCod053( dto.getCod053() );
        gpxDACCubcodnota2020.setCod052( dto.getCod052() );
        gpxDACCubcodnota2020.setCod051( dto.getCod051() );
        gpxDACCubcodnota2020.setCod050( dto.getCod050() );
        gpxDACCubcodnota2020.setCod049( dto.getCod049() );
        gpxDACCubcodnota2020.setCod048( dto.getCod048() );
        gpxDACCubcodnota2020.setCod047( dto.getCod047() );
        gpxDACCubcodnota2020.setCod046( dto.getCod046() );
        gpxDACCubcodnota2020.setCod045( dto.getCod045() );
        gpxDACCubcodnota2020.setCod044( dto.getCod044() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubcodnota2020 );

        // Returns the looked-up instance once resolveCountUpd has run after every field was
        // copied.
        return gpxDACCubcodnota2020;
    }
}

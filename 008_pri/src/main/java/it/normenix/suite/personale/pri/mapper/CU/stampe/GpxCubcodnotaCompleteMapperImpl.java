/*
 * Converts a GpxDACCubcodnota2022 into a GpxDTOCubcodnotaComplete and back, copying audit fields,
 * a nested Cub and the 55 properties Cod001 to Cod055 by matching names. The nested Cub is
 * delegated to GpxCubCompleteMapper, whose implementation also maps that Cub's Cua, so each call
 * covers three object levels. The single-object toDTO and toDAC carry all the copying. The array
 * and list forms allocate a result sized to the input and convert element by element; only the
 * DTO-bound ones first hand the whole batch to cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac
 * fills a DAC the caller supplies and keeps its existing Cub object.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubcodnotaComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubcodnota2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubcodnota2022 and GpxDTOCubcodnotaComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubcodnotaCompleteMapperImpl extends GpxCubcodnotaCompleteMapper {

    /**
     * Each helper is created by Mappers.getMapper when this mapper is instantiated. Because that
     * call makes a new object every time, this CdtMapper is separate from the one inside the
     * nested Cub mapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Resolves to GpxCubCompleteMapperImpl, which maps the Cub and its nested Cua.
     */
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    @Override
    public GpxDTOCubcodnotaComplete toDTO(GpxDACCubcodnota2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The blank DTO exists before any property is read, so it can be offered to resolveProxy.
        GpxDTOCubcodnotaComplete gpxDTOCubcodnotaComplete = new GpxDTOCubcodnotaComplete();

        // A non-null answer from resolveProxy, given the blank DTO and the source, is returned as
        // the result. The blank DTO is dropped, and neither the property copies nor
        // resolveToString run.
        GpxDTOCubcodnotaComplete target = cdtMapper.resolveProxy( gpxDTOCubcodnotaComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubcodnotaComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubcodnotaComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubcodnotaComplete.setPkid( dac.getPkid() );
        gpxDTOCubcodnotaComplete.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through cdtMapper.toCdtDTOUserLog, while dates, CRUD, pkid
        // and countUpd are copied unchanged.
        gpxDTOCubcodnotaComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubcodnotaComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubcodnotaComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubcodnotaComplete.setCountUpd( dac.getCountUpd() );
        // The DAC's Cub is passed even when null. The nested toDTO returns null for it, so the
        // DTO's Cub is null as well.
        gpxDTOCubcodnotaComplete.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        // Cod001 to Cod043 are copied first, one to one by identical name with no conversion.
        gpxDTOCubcodnotaComplete.setCod001( dac.getCod001() );
        gpxDTOCubcodnotaComplete.setCod002( dac.getCod002() );
        gpxDTOCubcodnotaComplete.setCod003( dac.getCod003() );
        gpxDTOCubcodnotaComplete.setCod004( dac.getCod004() );
        gpxDTOCubcodnotaComplete.setCod005( dac.getCod005() );
        gpxDTOCubcodnotaComplete.setCod006( dac.getCod006() );
        gpxDTOCubcodnotaComplete.setCod007( dac.getCod007() );
        gpxDTOCubcodnotaComplete.setCod008( dac.getCod008() );
        gpxDTOCubcodnotaComplete.setCod009( dac.getCod009() );
        gpxDTOCubcodnotaComplete.setCod010( dac.getCod010() );
        gpxDTOCubcodnotaComplete.setCod011( dac.getCod011() );
        gpxDTOCubcodnotaComplete.setCod012( dac.getCod012() );
        gpxDTOCubcodnotaComplete.setCod013( dac.getCod013() );
        gpxDTOCubcodnotaComplete.setCod014( dac.getCod014() );
        gpxDTOCubcodnotaComplete.setCod015( dac.getCod015() );
        gpxDTOCubcodnotaComplete.setCod016( dac.getCod016() );
        gpxDTOCubcodnotaComplete.setCod017( dac.getCod017() );
        gpxDTOCubcodnotaComplete.setCod018( dac.getCod018() );
        gpxDTOCubcodnotaComplete.setCod019( dac.getCod019() );
        gpxDTOCubcodnotaComplete.setCod020( dac.getCod020() );
        gpxDTOCubcodnotaComplete.setCod021( dac.getCod021() );
        gpxDTOCubcodnotaComplete.setCod022( dac.getCod022() );
        gpxDTOCubcodnotaComplete.setCod023( dac.getCod023() );
        gpxDTOCubcodnotaComplete.setCod024( dac.getCod024() );
        gpxDTOCubcodnotaComplete.setCod025( dac.getCod025() );
        gpxDTOCubcodnotaComplete.setCod026( dac.getCod026() );
        gpxDTOCubcodnotaComplete.setCod027( dac.getCod027() );
        gpxDTOCubcodnotaComplete.setCod028( dac.getCod028() );
        gpxDTOCubcodnotaComplete.setCod029( dac.getCod029() );
        gpxDTOCubcodnotaComplete.setCod030( dac.getCod030() );
        gpxDTOCubcodnotaComplete.setCod031( dac.getCod031() );
        gpxDTOCubcodnotaComplete.setCod032( dac.getCod032() );
        gpxDTOCubcodnotaComplete.setCod033( dac.getCod033() );
        gpxDTOCubcodnotaComplete.setCod034( dac.getCod034() );
        gpxDTOCubcodnotaComplete.setCod035( dac.getCod035() );
        gpxDTOCubcodnotaComplete.setCod036( dac.getCod036() );
        gpxDTOCubcodnotaComplete.setCod037( dac.getCod037() );
        gpxDTOCubcodnotaComplete.setCod038( dac.getCod038() );
        gpxDTOCubcodnotaComplete.setCod039( dac.getCod039() );
        gpxDTOCubcodnotaComplete.setCod040( dac.getCod040() );
        gpxDTOCubcodnotaComplete.setCod041( dac.getCod041() );
        gpxDTOCubcodnotaComplete.setCod042( dac.getCod042() );
        gpxDTOCubcodnotaComplete.setCod043( dac.getCod043() );
        // Cod044 to Cod055 follow in descending order, from Cod055 down to Cod044. Together with
        // the block above, all 55 properties from Cod001 to Cod055 are covered once each.
        gpxDTOCubcodnotaComplete.setCod055( dac.getCod055() );
        gpxDTOCubcodnotaComplete.setCod054( dac.getCod054() );
        gpxDTOCubcodnotaComplete.setCod053( dac.getCod053() );
        gpxDTOCubcodnotaComplete.setCod052( dac.getCod052() );
        gpxDTOCubcodnotaComplete.setCod051( dac.getCod051() );
        gpxDTOCubcodnotaComplete.setCod050( dac.getCod050() );
        gpxDTOCubcodnotaComplete.setCod049( dac.getCod049() );
        gpxDTOCubcodnotaComplete.setCod048( dac.getCod048() );
        gpxDTOCubcodnotaComplete.setCod047( dac.getCod047() );
        gpxDTOCubcodnotaComplete.setCod046( dac.getCod046() );
        gpxDTOCubcodnotaComplete.setCod045( dac.getCod045() );
        gpxDTOCubcodnotaComplete.setCod044( dac.getCod044() );

        // Stays after the last Cod setter, so resolveToString receives the DTO with all 55 Cod
        // properties and the Cub set.
        cdtMapper.resolveToString( gpxDTOCubcodnotaComplete,dac );
        return gpxDTOCubcodnotaComplete;
    }

    @Override
    public GpxDTOCubcodnotaComplete[] toDTO(GpxDACCubcodnota2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubcodnotaComplete[] gpxDTOCubcodnotaCompleteTmp = new GpxDTOCubcodnotaComplete[ dacs.length ];
        // The cache loader receives the batch once, before the first element is converted and
        // while the target array still holds only nulls.
        cdtMapper.loadUserLogCache( gpxDTOCubcodnotaCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubcodnota2022 gpxDACCubcodnota2022 : dacs ) {
            // A null source element produces null at the same index. For [a, null, b] the result
            // is [A, null, B].
            gpxDTOCubcodnotaCompleteTmp[i] = toDTO( gpxDACCubcodnota2022 );
            i++;
        }

        return gpxDTOCubcodnotaCompleteTmp;
    }

    @Override
    public List<GpxDTOCubcodnotaComplete> toDTO(List<GpxDACCubcodnota2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubcodnotaComplete> list = new ArrayList<GpxDTOCubcodnotaComplete>( dacs.size() );
        // Same batch-first step as the array form, with the still-empty list as the target.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubcodnota2022 gpxDACCubcodnota2022 : dacs ) {
            list.add( toDTO( gpxDACCubcodnota2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubcodnotaComplete> toDTOList(GpxDACCubcodnota2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubcodnotaComplete> list = new ArrayList<GpxDTOCubcodnotaComplete>( dacs.length );
        // Array input with list output. The list is presized to the array length before the cache
        // step.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubcodnota2022 gpxDACCubcodnota2022 : dacs ) {
            list.add( toDTO( gpxDACCubcodnota2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubcodnotaComplete[] toDTOArray(List<GpxDACCubcodnota2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubcodnotaComplete[] gpxDTOCubcodnotaCompleteTmp = new GpxDTOCubcodnotaComplete[ dacs.size() ];
        // List input with array output. i supplies the array index because a for-each over a List
        // exposes none.
        cdtMapper.loadUserLogCache( gpxDTOCubcodnotaCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubcodnota2022 gpxDACCubcodnota2022 : dacs ) {
            gpxDTOCubcodnotaCompleteTmp[i] = toDTO( gpxDACCubcodnota2022 );
            i++;
        }

        return gpxDTOCubcodnotaCompleteTmp;
    }

    @Override
    public GpxDACCubcodnota2022 toDAC(GpxDTOCubcodnotaComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained from cdtMapper.lookup for this DTO and class, not constructed here,
        // and is cast to the concrete type.
        GpxDACCubcodnota2022 gpxDACCubcodnota2022 = (GpxDACCubcodnota2022) cdtMapper.lookup( dto, GpxDACCubcodnota2022.class );
        // Runs before the copies, so any property it sets that is also copied below ends with the
        // DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCubcodnota2022 );

        gpxDACCubcodnota2022.setPkid( dto.getPkid() );
        gpxDACCubcodnota2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubcodnota2022.setCRUD( dto.getCRUD() );
        gpxDACCubcodnota2022.setDataIns( dto.getDataIns() );
        // cdtMapper.resolve turns the user-log DTOs back into Long ids, the reverse of the toDTO
        // step.
        gpxDACCubcodnota2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubcodnota2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubcodnota2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubcodnota2022.setCountUpd( dto.getCountUpd() );
        // The DAC's Cub is replaced by the nested toDAC result, or by null for a null DTO Cub.
        // That call does its own lookup and count step for the Cub.
        gpxDACCubcodnota2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        // In this direction the block Cod055 down to Cod044 comes before Cod001 to Cod043, the
        // reverse of toDTO. Each setter reads and writes one distinct property, and the two blocks
        // still cover all 55 properties once each.
        gpxDACCubcodnota2022.setCod055( dto.getCod055() );
        gpxDACCubcodnota2022.setCod054( dto.getCod054() );
        gpxDACCubcodnota2022.setCod053( dto.getCod053() );
        gpxDACCubcodnota2022.setCod052( dto.getCod052() );
        gpxDACCubcodnota2022.setCod051( dto.getCod051() );
        gpxDACCubcodnota2022.setCod050( dto.getCod050() );
        gpxDACCubcodnota2022.setCod049( dto.getCod049() );
        gpxDACCubcodnota2022.setCod048( dto.getCod048() );
        gpxDACCubcodnota2022.setCod047( dto.getCod047() );
        gpxDACCubcodnota2022.setCod046( dto.getCod046() );
        gpxDACCubcodnota2022.setCod045( dto.getCod045() );
        gpxDACCubcodnota2022.setCod044( dto.getCod044() );
        // Cod001 to Cod043 follow in ascending order, matching toDTO's first block.
        gpxDACCubcodnota2022.setCod001( dto.getCod001() );
        gpxDACCubcodnota2022.setCod002( dto.getCod002() );
        gpxDACCubcodnota2022.setCod003( dto.getCod003() );
        gpxDACCubcodnota2022.setCod004( dto.getCod004() );
        gpxDACCubcodnota2022.setCod005( dto.getCod005() );
        gpxDACCubcodnota2022.setCod006( dto.getCod006() );
        gpxDACCubcodnota2022.setCod007( dto.getCod007() );
        gpxDACCubcodnota2022.setCod008( dto.getCod008() );
        gpxDACCubcodnota2022.setCod009( dto.getCod009() );
        gpxDACCubcodnota2022.setCod010( dto.getCod010() );
        gpxDACCubcodnota2022.setCod011( dto.getCod011() );
        gpxDACCubcodnota2022.setCod012( dto.getCod012() );
        gpxDACCubcodnota2022.setCod013( dto.getCod013() );
        gpxDACCubcodnota2022.setCod014( dto.getCod014() );
        gpxDACCubcodnota2022.setCod015( dto.getCod015() );
        gpxDACCubcodnota2022.setCod016( dto.getCod016() );
        gpxDACCubcodnota2022.setCod017( dto.getCod017() );
        gpxDACCubcodnota2022.setCod018( dto.getCod018() );
        gpxDACCubcodnota2022.setCod019( dto.getCod019() );
        gpxDACCubcodnota2022.setCod020( dto.getCod020() );
        gpxDACCubcodnota2022.setCod021( dto.getCod021() );
        gpxDACCubcodnota2022.setCod022( dto.getCod022() );
        gpxDACCubcodnota2022.setCod023( dto.getCod023() );
        gpxDACCubcodnota2022.setCod024( dto.getCod024() );
        gpxDACCubcodnota2022.setCod025( dto.getCod025() );
        gpxDACCubcodnota2022.setCod026( dto.getCod026() );
        gpxDACCubcodnota2022.setCod027( dto.getCod027() );
        gpxDACCubcodnota2022.setCod028( dto.getCod028() );
        gpxDACCubcodnota2022.setCod029( dto.getCod029() );
        gpxDACCubcodnota2022.setCod030( dto.getCod030() );
        gpxDACCubcodnota2022.setCod031( dto.getCod031() );
        gpxDACCubcodnota2022.setCod032( dto.getCod032() );
        gpxDACCubcodnota2022.setCod033( dto.getCod033() );
        gpxDACCubcodnota2022.setCod034( dto.getCod034() );
        gpxDACCubcodnota2022.setCod035( dto.getCod035() );
        gpxDACCubcodnota2022.setCod036( dto.getCod036() );
        gpxDACCubcodnota2022.setCod037( dto.getCod037() );
        gpxDACCubcodnota2022.setCod038( dto.getCod038() );
        gpxDACCubcodnota2022.setCod039( dto.getCod039() );
        gpxDACCubcodnota2022.setCod040( dto.getCod040() );
        gpxDACCubcodnota2022.setCod041( dto.getCod041() );
        gpxDACCubcodnota2022.setCod042( dto.getCod042() );
        gpxDACCubcodnota2022.setCod043( dto.getCod043() );

        // Runs after every copy, countUpd included, so what resolveCountUpd writes is what the
        // caller gets.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubcodnota2022 );

        return gpxDACCubcodnota2022;
    }

    @Override
    public GpxDACCubcodnota2022[] toDAC(GpxDTOCubcodnotaComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC-bound batches have no cache-loading step. Each element goes straight to toDAC.
        GpxDACCubcodnota2022[] gpxDACCubcodnota2022Tmp = new GpxDACCubcodnota2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubcodnotaComplete gpxDTOCubcodnotaComplete : dtos ) {
            // A null DTO element gives a null DAC at the same index.
            gpxDACCubcodnota2022Tmp[i] = toDAC( gpxDTOCubcodnotaComplete );
            i++;
        }

        return gpxDACCubcodnota2022Tmp;
    }

    @Override
    public List<GpxDACCubcodnota2022> toDAC(List<GpxDTOCubcodnotaComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is presized to the input size. Each result is appended in input order, nulls
        // included.
        List<GpxDACCubcodnota2022> list = new ArrayList<GpxDACCubcodnota2022>( dtos.size() );
        for ( GpxDTOCubcodnotaComplete gpxDTOCubcodnotaComplete : dtos ) {
            list.add( toDAC( gpxDTOCubcodnotaComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubcodnota2022> toDACList(GpxDTOCubcodnotaComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out, using the same per-element toDAC as the other forms.
        List<GpxDACCubcodnota2022> list = new ArrayList<GpxDACCubcodnota2022>( dtos.length );
        for ( GpxDTOCubcodnotaComplete gpxDTOCubcodnotaComplete : dtos ) {
            list.add( toDAC( gpxDTOCubcodnotaComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubcodnota2022[] toDACArray(List<GpxDTOCubcodnotaComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List in, array out. The slot count is the list's size, and i advances with each element.
        GpxDACCubcodnota2022[] gpxDACCubcodnota2022Tmp = new GpxDACCubcodnota2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubcodnotaComplete gpxDTOCubcodnotaComplete : dtos ) {
            gpxDACCubcodnota2022Tmp[i] = toDAC( gpxDTOCubcodnotaComplete );
            i++;
        }

        return gpxDACCubcodnota2022Tmp;
    }

    @Override
    public GpxDACCubcodnota2022 copyFieldsFromDtoToDac(GpxDTOCubcodnotaComplete dto, GpxDACCubcodnota2022 dac) throws WebException {
        // A null dto returns null and leaves dac unchanged. For a non-null dto, dac must not be
        // null, as its setters are called without a check.
        if ( dto == null ) {
            return null;
        }

        // Called on the caller's dac before any copy, in the same position as in toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // A null DTO Cub clears the DAC's Cub even when one was present. Otherwise an existing DAC
        // Cub is kept as the same object and filled. A missing one is first obtained through
        // cdtMapper.lookup, so the nested copy never gets a null target.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            // The nested copy repeats this rule one level down: it keeps or looks up the Cub's Cua
            // before filling it.
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        // Same order as toDAC: Cod055 down to Cod044 first, then Cod001 to Cod043. A new Cod
        // property must be added here, in toDAC and in toDTO.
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

        // Last step, after countUpd was copied straight from the DTO, so its result is not
        // overwritten.
        cdtMapper.resolveCountUpd( dto,dac );

        // Returns the caller's own dac object, now filled, not a new instance.
        return dac;
    }
}

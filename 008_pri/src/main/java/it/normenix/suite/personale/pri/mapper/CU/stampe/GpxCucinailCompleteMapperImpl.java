/*
 * Converts a record and its nested cua part between the persistence form (DAC) and the transfer
 * form (DTO), in both directions. The array and list variants pass each element to the
 * single-object methods. The three collaborator fields are shared by every call: cdtMapper handles
 * proxies, user fields, lookups and the update counter; msgMessagesMapper converts the message
 * container; gpxCua2022Mapper converts the nested cua. A DTO conversion can be cut short by
 * resolveProxy, and otherwise copies the fields and calls resolveToString last. A DAC conversion
 * fills a target obtained through lookup or one the caller supplies, and ends with
 * resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinailComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinail2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCucinail2022 and GpxDTOCucinailComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCucinailCompleteMapperImpl extends GpxCucinailCompleteMapper {

    /**
     * Each collaborator is fetched once per mapper instance through the MapStruct factory, so all
     * conversions done by one instance use the same three objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCua2022Mapper gpxCua2022Mapper = Mappers.getMapper( GpxCua2022Mapper.class );

    @Override
    public GpxDTOCucinailComplete toDTO(GpxDACCucinail2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO has to exist before any field is read, because resolveProxy takes it as
        // its first argument.
        GpxDTOCucinailComplete gpxDTOCucinailComplete = new GpxDTOCucinailComplete();

        // A non-null result from resolveProxy becomes the return value as it stands: none of the
        // field copies below run, resolveToString is not called, and the DTO built above is
        // dropped.
        GpxDTOCucinailComplete target = cdtMapper.resolveProxy( gpxDTOCucinailComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCucinailComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinailComplete.setCRUD( dac.getCRUD() );
        gpxDTOCucinailComplete.setPkid( dac.getPkid() );
        gpxDTOCucinailComplete.setDataIns( dac.getDataIns() );
        // The two user identifiers are converted through toCdtDTOUserLog, while the timestamps
        // beside them are copied directly; toDAC turns them back with cdtMapper.resolve(...,
        // Long.class).
        gpxDTOCucinailComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinailComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinailComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinailComplete.setCountUpd( dac.getCountUpd() );
        // The nested cua is not shared by reference; the DTO holds whatever gpxCua2022Mapper.toDTO
        // returns for it.
        gpxDTOCucinailComplete.setCua( gpxCua2022Mapper.toDTO( dac.getCua() ) );
        gpxDTOCucinailComplete.setFlg076( dac.getFlg076() );
        gpxDTOCucinailComplete.setCod075( dac.getCod075() );
        gpxDTOCucinailComplete.setDta074( dac.getDta074() );
        gpxDTOCucinailComplete.setDta073( dac.getDta073() );
        gpxDTOCucinailComplete.setCod072( dac.getCod072() );
        gpxDTOCucinailComplete.setCod071( dac.getCod071() );

        // Runs only after every field has been set, so it receives the finished DTO together with
        // its source.
        cdtMapper.resolveToString( gpxDTOCucinailComplete,dac );
        return gpxDTOCucinailComplete;
    }

    @Override
    public GpxDTOCucinailComplete[] toDTO(GpxDACCucinail2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinailComplete[] gpxDTOCucinailCompleteTmp = new GpxDTOCucinailComplete[ dacs.length ];
        // Called once, before any element is converted, with the still-empty target array and all
        // the sources. The other three DTO collection methods do the same; the DAC collection
        // methods never call it.
        cdtMapper.loadUserLogCache( gpxDTOCucinailCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            // A null source element yields a null entry at the same index, so for example [a,
            // null, b] becomes [A, null, B], of length 3.
            gpxDTOCucinailCompleteTmp[i] = toDTO( gpxDACCucinail2022 );
            i++;
        }

        return gpxDTOCucinailCompleteTmp;
    }

    @Override
    public List<GpxDTOCucinailComplete> toDTO(List<GpxDACCucinail2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source size, so adding every converted element never makes
        // it grow.
        List<GpxDTOCucinailComplete> list = new ArrayList<GpxDTOCucinailComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            list.add( toDTO( gpxDACCucinail2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinailComplete> toDTOList(GpxDACCucinail2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinailComplete> list = new ArrayList<GpxDTOCucinailComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            list.add( toDTO( gpxDACCucinail2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinailComplete[] toDTOArray(List<GpxDACCucinail2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinailComplete[] gpxDTOCucinailCompleteTmp = new GpxDTOCucinailComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCucinailCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            gpxDTOCucinailCompleteTmp[i] = toDTO( gpxDACCucinail2022 );
            i++;
        }

        return gpxDTOCucinailCompleteTmp;
    }

    @Override
    public GpxDACCucinail2022 toDAC(GpxDTOCucinailComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target instance comes from lookup with the DTO and the wanted class, and is then
        // cast. resolveFakeProxy runs on it before any field is written.
        GpxDACCucinail2022 gpxDACCucinail2022 = (GpxDACCucinail2022) cdtMapper.lookup( dto, GpxDACCucinail2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinail2022 );

        gpxDACCucinail2022.setPkid( dto.getPkid() );
        gpxDACCucinail2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinail2022.setCRUD( dto.getCRUD() );
        gpxDACCucinail2022.setDataIns( dto.getDataIns() );
        // User fields go back to Long identifiers through cdtMapper.resolve.
        gpxDACCucinail2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCucinail2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucinail2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCucinail2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucinail2022.setFlg076( dto.getFlg076() );
        gpxDACCucinail2022.setCod075( dto.getCod075() );
        gpxDACCucinail2022.setDta074( dto.getDta074() );
        gpxDACCucinail2022.setDta073( dto.getDta073() );
        gpxDACCucinail2022.setCod072( dto.getCod072() );
        gpxDACCucinail2022.setCod071( dto.getCod071() );
        // Here the cua reference is always replaced by the result of gpxCua2022Mapper.toDAC,
        // unlike copyFieldsFromDtoToDac, which updates an existing cua in place.
        gpxDACCucinail2022.setCua( gpxCua2022Mapper.toDAC( dto.getCua() ) );

        // Runs after every field has been copied, countUpd included, so it sees the complete DAC.
        cdtMapper.resolveCountUpd( dto ,gpxDACCucinail2022 );

        return gpxDACCucinail2022;
    }

    @Override
    public GpxDACCucinail2022[] toDAC(GpxDTOCucinailComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinail2022[] gpxDACCucinail2022Tmp = new GpxDACCucinail2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCucinailComplete gpxDTOCucinailComplete : dtos ) {
            // Element order and array length follow the input. A null DTO element becomes a null
            // entry.
            gpxDACCucinail2022Tmp[i] = toDAC( gpxDTOCucinailComplete );
            i++;
        }

        return gpxDACCucinail2022Tmp;
    }

    @Override
    public List<GpxDACCucinail2022> toDAC(List<GpxDTOCucinailComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2022> list = new ArrayList<GpxDACCucinail2022>( dtos.size() );
        for ( GpxDTOCucinailComplete gpxDTOCucinailComplete : dtos ) {
            list.add( toDAC( gpxDTOCucinailComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinail2022> toDACList(GpxDTOCucinailComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2022> list = new ArrayList<GpxDACCucinail2022>( dtos.length );
        for ( GpxDTOCucinailComplete gpxDTOCucinailComplete : dtos ) {
            list.add( toDAC( gpxDTOCucinailComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinail2022[] toDACArray(List<GpxDTOCucinailComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinail2022[] gpxDACCucinail2022Tmp = new GpxDACCucinail2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCucinailComplete gpxDTOCucinailComplete : dtos ) {
            gpxDACCucinail2022Tmp[i] = toDAC( gpxDTOCucinailComplete );
            i++;
        }

        return gpxDACCucinail2022Tmp;
    }

    @Override
    public GpxDACCucinail2022 copyFieldsFromDtoToDac(GpxDTOCucinailComplete dto, GpxDACCucinail2022 dac) throws WebException {
        // A null dto returns null rather than dac, and leaves dac untouched. When dto is not null,
        // dac must not be null, because its setters are called on it directly.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlg076( dto.getFlg076() );
        dac.setCod075( dto.getCod075() );
        dac.setDta074( dto.getDta074() );
        dac.setDta073( dto.getDta073() );
        dac.setCod072( dto.getCod072() );
        dac.setCod071( dto.getCod071() );
        // An existing DAC cua is kept and overwritten field by field, so any other holder of that
        // same object sees the new values. Only when the DAC has no cua is one obtained through
        // lookup first.
        if ( dto.getCua() != null ) {
            if ( dac.getCua() == null ) {
                dac.setCua( (GpxDACCua2022) cdtMapper.lookup( dto.getCua(), GpxDACCua2022.class ) );
            }
            gpxCua2022Mapper.copyFieldsFromDtoToDac( dto.getCua(),dac.getCua() );
        }
        else {
            // A DTO without a cua clears the DAC's cua instead of keeping the old one.
            dac.setCua( null );
        }

        // As in toDAC, this runs last, after countUpd and the nested cua have been written.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}

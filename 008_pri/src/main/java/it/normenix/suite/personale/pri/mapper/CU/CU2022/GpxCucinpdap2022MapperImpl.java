/*
 * Converts GpxDACCucinpdap2022 objects to GpxDTOCucinpdap2022 objects and back, for single
 * objects, arrays and lists. Each batch method checks for a null source, allocates a result of
 * equal size and fills it in order through the single-object toDTO or toDAC, so nulls inside the
 * source keep their positions. Before converting any element, the DAC-to-DTO batches pass the full
 * batch to cdtMapper.loadUserLogCache. Each single conversion handles proxies, copies fields one
 * by one, and ends with a CdtMapper call that runs on the completed target.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinpdap2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinpdap2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinpdap2022MapperImpl extends GpxCucinpdap2022Mapper {

    /**
     * Each instance gets both helpers from Mappers.getMapper at construction and shares them
     * across all methods. msgMessagesMapper converts the messages container both ways, and
     * cdtMapper covers proxies, lookups, users and the linked record.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucinpdap2022[] toDTO(GpxDACCucinpdap2022[] dacs) throws WebException {
        // Null returns null. An empty array returns an empty array, and loadUserLogCache is still
        // called once with the empty pair.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdap2022[] gpxDTOCucinpdap2022Tmp = new GpxDTOCucinpdap2022[dacs.length];
        // loadUserLogCache runs once for the whole batch, with the unfilled target and every
        // source element, so its work precedes all the per-element toDTO calls that convert user
        // ids.
        cdtMapper.loadUserLogCache( gpxDTOCucinpdap2022Tmp, dacs );
        // i pairs each result slot with its source position. A three-element source whose middle
        // entry is null gives a result with null at index 1.
        int i = 0;
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            gpxDTOCucinpdap2022Tmp[i] = toDTO( gpxDACCucinpdap2022 );
            i++;
        }

        return gpxDTOCucinpdap2022Tmp;
    }

    @Override
    public List<GpxDTOCucinpdap2022> toDTO(List<GpxDACCucinpdap2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is pre-sized to the source and filled in iteration order. A null DAC is added
        // as a null DTO.
        List<GpxDTOCucinpdap2022> list = new ArrayList<GpxDTOCucinpdap2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinpdap2022> toDTOList(GpxDACCucinpdap2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinpdap2022> list = new ArrayList<GpxDTOCucinpdap2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinpdap2022[] toDTOArray(List<GpxDACCucinpdap2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdap2022[] gpxDTOCucinpdap2022Tmp = new GpxDTOCucinpdap2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinpdap2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            gpxDTOCucinpdap2022Tmp[i] = toDTO( gpxDACCucinpdap2022 );
            i++;
        }

        return gpxDTOCucinpdap2022Tmp;
    }

    @Override
    public GpxDACCucinpdap2022[] toDAC(GpxDTOCucinpdap2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch preparation runs in this direction. Each element is converted independently by
        // toDAC(dto), which looks up its own target.
        GpxDACCucinpdap2022[] gpxDACCucinpdap2022Tmp = new GpxDACCucinpdap2022[dtos.length];
        int i = 0;
        for ( GpxDTOCucinpdap2022 gpxDTOCucinpdap2022 : dtos ) {
            gpxDACCucinpdap2022Tmp[i] = toDAC( gpxDTOCucinpdap2022 );
            i++;
        }

        return gpxDACCucinpdap2022Tmp;
    }

    @Override
    public List<GpxDACCucinpdap2022> toDAC(List<GpxDTOCucinpdap2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Null DTOs inside the list come out as null DACs at the same positions.
        List<GpxDACCucinpdap2022> list = new ArrayList<GpxDACCucinpdap2022>( dtos.size() );
        for ( GpxDTOCucinpdap2022 gpxDTOCucinpdap2022 : dtos ) {
            list.add( toDAC( gpxDTOCucinpdap2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinpdap2022> toDACList(GpxDTOCucinpdap2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinpdap2022> list = new ArrayList<GpxDACCucinpdap2022>( dtos.length );
        for ( GpxDTOCucinpdap2022 gpxDTOCucinpdap2022 : dtos ) {
            list.add( toDAC( gpxDTOCucinpdap2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinpdap2022[] toDACArray(List<GpxDTOCucinpdap2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinpdap2022[] gpxDACCucinpdap2022Tmp = new GpxDACCucinpdap2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinpdap2022 gpxDTOCucinpdap2022 : dtos ) {
            gpxDACCucinpdap2022Tmp[i] = toDAC( gpxDTOCucinpdap2022 );
            i++;
        }

        return gpxDACCucinpdap2022Tmp;
    }

    @Override
    public GpxDACCucinpdap2022 copyFieldsFromDtoToDac(GpxDTOCucinpdap2022 dto, GpxDACCucinpdap2022 dac) throws WebException {
        // With a null dto the method returns null and dac is not modified. With a non-null dto,
        // dac must not be null, since setters are invoked on it directly. The same dac is
        // returned, and no lookup is made.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The copies start only after resolveFakeProxy has handled the pair. Anything these
        // setters write therefore replaces what that call may have put on dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Users go back from the DTO's user objects to Long ids via cdtMapper.resolve, mirroring
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The count is copied here as a plain value, ahead of the closing
        // CdtMapper.resolveCountUpd call. That call therefore acts on dac after this copy and
        // decides the final count state.
        dac.setCountUpd( dto.getCountUpd() );
        // The quantity and code fields are copied without conversion. A new field needs a line
        // here, in toDAC and in toDTO to round-trip.
        dac.setQta017( dto.getQta017() );
        dac.setCod012( dto.getCod012() );
        dac.setCod013( dto.getCod013() );
        dac.setCod014( dto.getCod014() );
        dac.setCod015( dto.getCod015() );
        dac.setCod016( dto.getCod016() );
        // cdtMapper.resolve returns the DAC form of the linked record, cast to GpxDACCua2022. Any
        // other returned type throws ClassCastException.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucinpdap2022 toDTO(GpxDACCucinpdap2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is created first so it can be handed, together with dac, to resolveProxy.
        GpxDTOCucinpdap2022 gpxDTOCucinpdap2022 = new GpxDTOCucinpdap2022();
        GpxDTOCucinpdap2022 target = (GpxDTOCucinpdap2022) cdtMapper.resolveProxy( gpxDTOCucinpdap2022, dac );
        // If resolveProxy produces an object, that object is the result and this method copies
        // nothing into it. The field copy below runs only for a null result.
        if ( target != null ) {
            return target;
        }

        gpxDTOCucinpdap2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinpdap2022.setCRUD( dac.getCRUD() );
        gpxDTOCucinpdap2022.setPkid( dac.getPkid() );
        gpxDTOCucinpdap2022.setDataIns( dac.getDataIns() );
        // cdtMapper.toCdtDTOUserLog builds the DTO's user object from the stored Long id. Batch
        // callers have already run loadUserLogCache on the whole batch before this line.
        gpxDTOCucinpdap2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinpdap2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinpdap2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinpdap2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinpdap2022.setQta017( dac.getQta017() );
        gpxDTOCucinpdap2022.setCod012( dac.getCod012() );
        gpxDTOCucinpdap2022.setCod013( dac.getCod013() );
        gpxDTOCucinpdap2022.setCod014( dac.getCod014() );
        gpxDTOCucinpdap2022.setCod015( dac.getCod015() );
        gpxDTOCucinpdap2022.setCod016( dac.getCod016() );
        // The static CdtMapper.toCdtDTOPkLite supplies the DTO's reference to the linked record
        // from the DAC's GpxDACCua2022.
        gpxDTOCucinpdap2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Called after all setters, so it works on the DTO with every field already filled.
        CdtMapper.resolveToString( gpxDTOCucinpdap2022, dac );

        return gpxDTOCucinpdap2022;
    }

    @Override
    public GpxDACCucinpdap2022 toDAC(GpxDTOCucinpdap2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is whatever cdtMapper.lookup returns for this dto, cast to
        // GpxDACCucinpdap2022, rather than a newly built object. All following setters write into
        // that instance.
        GpxDACCucinpdap2022 gpxDACCucinpdap2022 = (GpxDACCucinpdap2022) cdtMapper.lookup( dto, GpxDACCucinpdap2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinpdap2022 );
        gpxDACCucinpdap2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinpdap2022.setPkid( dto.getPkid() );
        gpxDACCucinpdap2022.setCRUD( dto.getCRUD() );
        gpxDACCucinpdap2022.setDataIns( dto.getDataIns() );
        gpxDACCucinpdap2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucinpdap2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinpdap2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinpdap2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucinpdap2022.setQta017( dto.getQta017() );
        gpxDACCucinpdap2022.setCod012( dto.getCod012() );
        gpxDACCucinpdap2022.setCod013( dto.getCod013() );
        gpxDACCucinpdap2022.setCod014( dto.getCod014() );
        gpxDACCucinpdap2022.setCod015( dto.getCod015() );
        gpxDACCucinpdap2022.setCod016( dto.getCod016() );
        // Same linked-record step as copyFieldsFromDtoToDac. The two methods run identical copy
        // sequences and differ only in how the target is obtained.
        gpxDACCucinpdap2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinpdap2022 );

        return gpxDACCucinpdap2022;
    }
}

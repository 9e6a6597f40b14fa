/*
 * Converts GpxDACCucinail2022 objects to GpxDTOCucinail2022 objects and back, singly or in arrays
 * and lists. The batch methods keep size and order and delegate each element to the single-object
 * toDTO or toDAC, returning null only when the whole source is null. DAC-to-DTO batches hand the
 * full batch to cdtMapper.loadUserLogCache before converting any element; the opposite direction
 * skips that step. Single conversions run proxy handling first, then the plain field copies, then
 * a closing CdtMapper call that sees the finished target.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinail2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinail2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinail2022MapperImpl extends GpxCucinail2022Mapper {

    /**
     * Both helpers are obtained through Mappers.getMapper when this object is built and are then
     * used by every method. The messages container goes through msgMessagesMapper; proxies,
     * lookups, users and the linked GpxDACCua2022 record go through cdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucinail2022[] toDTO(GpxDACCucinail2022[] dacs) throws WebException {
        // Null in gives null out. An empty array gives an empty array, after loadUserLogCache has
        // still been called once on the empty pair.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinail2022[] gpxDTOCucinail2022Tmp = new GpxDTOCucinail2022[dacs.length];
        // Called once with the unfilled result array and the complete source, before the loop.
        // This lets whatever it prepares over the batch be ready when each toDTO(dac) later calls
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCucinail2022Tmp, dacs );
        // The counter keeps each result at its source index. For a source of [x, null], the result
        // is [toDTO(x), null].
        int i = 0;
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            gpxDTOCucinail2022Tmp[i] = toDTO( gpxDACCucinail2022 );
            i++;
        }

        return gpxDTOCucinail2022Tmp;
    }

    @Override
    public List<GpxDTOCucinail2022> toDTO(List<GpxDACCucinail2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is sized to the source. Each converted element, including null for a null
        // entry, is appended in iteration order.
        List<GpxDTOCucinail2022> list = new ArrayList<GpxDTOCucinail2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            list.add( toDTO( gpxDACCucinail2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinail2022> toDTOList(GpxDACCucinail2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinail2022> list = new ArrayList<GpxDTOCucinail2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            list.add( toDTO( gpxDACCucinail2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinail2022[] toDTOArray(List<GpxDACCucinail2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinail2022[] gpxDTOCucinail2022Tmp = new GpxDTOCucinail2022[dacs.size()];
        // The array length is fixed from dacs.size() before iteration, and slots are then filled
        // from index 0 in the list's order.
        cdtMapper.loadUserLogCache( gpxDTOCucinail2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinail2022 gpxDACCucinail2022 : dacs ) {
            gpxDTOCucinail2022Tmp[i] = toDTO( gpxDACCucinail2022 );
            i++;
        }

        return gpxDTOCucinail2022Tmp;
    }

    @Override
    public GpxDACCucinail2022[] toDAC(GpxDTOCucinail2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches call no batch preparation. Each element's target comes from the
        // lookup inside toDAC(dto).
        GpxDACCucinail2022[] gpxDACCucinail2022Tmp = new GpxDACCucinail2022[dtos.length];
        int i = 0;
        for ( GpxDTOCucinail2022 gpxDTOCucinail2022 : dtos ) {
            gpxDACCucinail2022Tmp[i] = toDAC( gpxDTOCucinail2022 );
            i++;
        }

        return gpxDACCucinail2022Tmp;
    }

    @Override
    public List<GpxDACCucinail2022> toDAC(List<GpxDTOCucinail2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2022> list = new ArrayList<GpxDACCucinail2022>( dtos.size() );
        for ( GpxDTOCucinail2022 gpxDTOCucinail2022 : dtos ) {
            list.add( toDAC( gpxDTOCucinail2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinail2022> toDACList(GpxDTOCucinail2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null DTO at any position becomes a null DAC at that position in the list.
        List<GpxDACCucinail2022> list = new ArrayList<GpxDACCucinail2022>( dtos.length );
        for ( GpxDTOCucinail2022 gpxDTOCucinail2022 : dtos ) {
            list.add( toDAC( gpxDTOCucinail2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinail2022[] toDACArray(List<GpxDTOCucinail2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinail2022[] gpxDACCucinail2022Tmp = new GpxDACCucinail2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinail2022 gpxDTOCucinail2022 : dtos ) {
            gpxDACCucinail2022Tmp[i] = toDAC( gpxDTOCucinail2022 );
            i++;
        }

        return gpxDACCucinail2022Tmp;
    }

    @Override
    public GpxDACCucinail2022 copyFieldsFromDtoToDac(GpxDTOCucinail2022 dto, GpxDACCucinail2022 dac) throws WebException {
        // A null dto returns null without touching dac. For a non-null dto, dac must be non-null,
        // since its setters are called directly. The caller's own dac is filled and returned, with
        // no lookup.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has run on the pair before this point, so these copies are applied
        // after it and win over anything it set on the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's user objects are turned back into Long ids with cdtMapper.resolve, which is
        // the inverse direction of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The count is first copied as is. The later CdtMapper.resolveCountUpd call comes after
        // it, so that call decides the final state and is not undone by this copy.
        dac.setCountUpd( dto.getCountUpd() );
        // Flag, code and date fields pass through unchanged in both directions. Any field added to
        // the types needs a line in all three single-object methods.
        dac.setFlg076( dto.getFlg076() );
        dac.setCod075( dto.getCod075() );
        dac.setDta074( dto.getDta074() );
        dac.setDta073( dto.getDta073() );
        dac.setCod072( dto.getCod072() );
        dac.setCod071( dto.getCod071() );
        // The linked record is resolved through cdtMapper.resolve and cast to GpxDACCua2022. A
        // different returned type throws ClassCastException here.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucinail2022 toDTO(GpxDACCucinail2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO is created before resolveProxy because that call takes it together with
        // dac as its arguments.
        GpxDTOCucinail2022 gpxDTOCucinail2022 = new GpxDTOCucinail2022();
        GpxDTOCucinail2022 target = (GpxDTOCucinail2022) cdtMapper.resolveProxy( gpxDTOCucinail2022, dac );
        // A non-null result from resolveProxy is returned at once, and this mapper copies no
        // fields into it. The fresh DTO is filled only when resolveProxy returns null.
        if ( target != null ) {
            return target;
        }

        gpxDTOCucinail2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinail2022.setCRUD( dac.getCRUD() );
        gpxDTOCucinail2022.setPkid( dac.getPkid() );
        gpxDTOCucinail2022.setDataIns( dac.getDataIns() );
        // The stored Long user id becomes the DTO's user object through cdtMapper.toCdtDTOUserLog.
        // In batch calls, loadUserLogCache has already seen the whole batch.
        gpxDTOCucinail2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinail2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinail2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinail2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinail2022.setFlg076( dac.getFlg076() );
        gpxDTOCucinail2022.setCod075( dac.getCod075() );
        gpxDTOCucinail2022.setDta074( dac.getDta074() );
        gpxDTOCucinail2022.setDta073( dac.getDta073() );
        gpxDTOCucinail2022.setCod072( dac.getCod072() );
        gpxDTOCucinail2022.setCod071( dac.getCod071() );
        // The DTO gets the object that the static CdtMapper.toCdtDTOPkLite builds from the linked
        // record, not the output of a dedicated mapper for that type.
        gpxDTOCucinail2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs last on the fully populated DTO and its source DAC.
        CdtMapper.resolveToString( gpxDTOCucinail2022, dac );

        return gpxDTOCucinail2022;
    }

    @Override
    public GpxDACCucinail2022 toDAC(GpxDTOCucinail2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // cdtMapper.lookup supplies the target instance, cast to GpxDACCucinail2022, instead of a
        // new object. The copy sequence below then matches copyFieldsFromDtoToDac step for step.
        GpxDACCucinail2022 gpxDACCucinail2022 = (GpxDACCucinail2022) cdtMapper.lookup( dto, GpxDACCucinail2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinail2022 );
        gpxDACCucinail2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinail2022.setPkid( dto.getPkid() );
        gpxDACCucinail2022.setCRUD( dto.getCRUD() );
        gpxDACCucinail2022.setDataIns( dto.getDataIns() );
        gpxDACCucinail2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucinail2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinail2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinail2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucinail2022.setFlg076( dto.getFlg076() );
        gpxDACCucinail2022.setCod075( dto.getCod075() );
        gpxDACCucinail2022.setDta074( dto.getDta074() );
        gpxDACCucinail2022.setDta073( dto.getDta073() );
        gpxDACCucinail2022.setCod072( dto.getCod072() );
        gpxDACCucinail2022.setCod071( dto.getCod071() );
        // Same linked-record resolution as in copyFieldsFromDtoToDac; the resolveCountUpd call
        // after it must stay the last step before the return.
        gpxDACCucinail2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinail2022 );

        return gpxDACCucinail2022;
    }
}

/*
 * Converts INPS additional-info cause records between GpxDACInpsinfoaggcauco and
 * GpxDTOInpsinfoaggcauco. Its batch methods loop over arrays or lists, return null for null input,
 * keep each element's index and delegate to the single-object toDTO and toDAC. Only the DAC-to-DTO
 * batches call cdtMapper.loadUserLogCache first. Besides the plain fields and the parent
 * reference, each record carries a child collection of detail entries. The single-object methods
 * hand that collection to gpxInpsinfoaggdettMapper, so one call converts the parent and its
 * children together. The order within each single-object method is a cdtMapper proxy step, then
 * field and child copies, then a final cdtMapper step.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggcauco;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggcauco;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsinfoaggcaucoMapperImpl extends GpxInpsinfoaggcaucoMapper {

    /**
     * All three helpers come from Mappers.getMapper when this mapper is built and are shared by
     * every method of the instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts the child detail collection; it is used only by the single-object conversions and
     * copyFieldsFromDtoToDac, never directly by the batch loops.
     */
    private final GpxInpsinfoaggdettMapper gpxInpsinfoaggdettMapper = Mappers.getMapper( GpxInpsinfoaggdettMapper.class );

    @Override
    public GpxDTOInpsinfoaggcauco[] toDTO(GpxDACInpsinfoaggcauco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsinfoaggcauco[] gpxDTOInpsinfoaggcaucoTmp = new GpxDTOInpsinfoaggcauco[dacs.length];
        // Receives the empty result and all parent records before the loop. The child details of
        // each record are converted later, inside toDTO, by the detail mapper.
        cdtMapper.loadUserLogCache( gpxDTOInpsinfoaggcaucoTmp, dacs );
        // For [p, null, q] the loop writes toDTO(p) at 0, null at 1 and toDTO(q) at 2, since
        // toDTO(null) returns null.
        int i = 0;
        for ( GpxDACInpsinfoaggcauco gpxDACInpsinfoaggcauco : dacs ) {
            gpxDTOInpsinfoaggcaucoTmp[i] = toDTO( gpxDACInpsinfoaggcauco );
            i++;
        }

        return gpxDTOInpsinfoaggcaucoTmp;
    }

    @Override
    public List<GpxDTOInpsinfoaggcauco> toDTO(List<GpxDACInpsinfoaggcauco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input, so an empty list returns an empty list and only a null list returns
        // null.
        List<GpxDTOInpsinfoaggcauco> list = new ArrayList<GpxDTOInpsinfoaggcauco>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsinfoaggcauco gpxDACInpsinfoaggcauco : dacs ) {
            list.add( toDTO( gpxDACInpsinfoaggcauco ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsinfoaggcauco> toDTOList(GpxDACInpsinfoaggcauco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsinfoaggcauco> list = new ArrayList<GpxDTOInpsinfoaggcauco>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsinfoaggcauco gpxDACInpsinfoaggcauco : dacs ) {
            list.add( toDTO( gpxDACInpsinfoaggcauco ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsinfoaggcauco[] toDTOArray(List<GpxDACInpsinfoaggcauco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsinfoaggcauco[] gpxDTOInpsinfoaggcaucoTmp = new GpxDTOInpsinfoaggcauco[dacs.size()];
        // One call for the whole list, made before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOInpsinfoaggcaucoTmp, dacs );
        int i = 0;
        for ( GpxDACInpsinfoaggcauco gpxDACInpsinfoaggcauco : dacs ) {
            gpxDTOInpsinfoaggcaucoTmp[i] = toDTO( gpxDACInpsinfoaggcauco );
            i++;
        }

        return gpxDTOInpsinfoaggcaucoTmp;
    }

    @Override
    public GpxDACInpsinfoaggcauco[] toDAC(GpxDTOInpsinfoaggcauco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches skip loadUserLogCache and call toDAC(GpxDTOInpsinfoaggcauco) once per
        // element.
        GpxDACInpsinfoaggcauco[] gpxDACInpsinfoaggcaucoTmp = new GpxDACInpsinfoaggcauco[dtos.length];
        int i = 0;
        for ( GpxDTOInpsinfoaggcauco gpxDTOInpsinfoaggcauco : dtos ) {
            gpxDACInpsinfoaggcaucoTmp[i] = toDAC( gpxDTOInpsinfoaggcauco );
            i++;
        }

        return gpxDACInpsinfoaggcaucoTmp;
    }

    @Override
    public List<GpxDACInpsinfoaggcauco> toDAC(List<GpxDTOInpsinfoaggcauco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsinfoaggcauco> list = new ArrayList<GpxDACInpsinfoaggcauco>( dtos.size() );
        for ( GpxDTOInpsinfoaggcauco gpxDTOInpsinfoaggcauco : dtos ) {
            list.add( toDAC( gpxDTOInpsinfoaggcauco ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsinfoaggcauco> toDACList(GpxDTOInpsinfoaggcauco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsinfoaggcauco> list = new ArrayList<GpxDACInpsinfoaggcauco>( dtos.length );
        for ( GpxDTOInpsinfoaggcauco gpxDTOInpsinfoaggcauco : dtos ) {
            list.add( toDAC( gpxDTOInpsinfoaggcauco ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsinfoaggcauco[] toDACArray(List<GpxDTOInpsinfoaggcauco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsinfoaggcauco[] gpxDACInpsinfoaggcaucoTmp = new GpxDACInpsinfoaggcauco[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsinfoaggcauco gpxDTOInpsinfoaggcauco : dtos ) {
            gpxDACInpsinfoaggcaucoTmp[i] = toDAC( gpxDTOInpsinfoaggcauco );
            i++;
        }

        return gpxDACInpsinfoaggcaucoTmp;
    }

    /**
     * Copies into the caller's dac and returns it; a null dto returns null without touching dac.
     * Like toDAC(GpxDTOInpsinfoaggcauco), it runs the fake-proxy step first, then copies fields
     * and children, then runs resolveCountUpd last.
     */
    @Override
    public GpxDACInpsinfoaggcauco copyFieldsFromDtoToDac(GpxDTOInpsinfoaggcauco dto, GpxDACInpsinfoaggcauco dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // DTO user-log objects become Long ids through cdtMapper.resolve; toDTO rebuilds them with
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The amount, the two quantities, the description and the cause code are copied without
        // conversion.
        dac.setImpImpannomeserif( dto.getImpImpannomeserif() );
        dac.setQtaMeserif( dto.getQtaMeserif() );
        dac.setQtaAnnorif( dto.getQtaAnnorif() );
        dac.setDesIdentmucaus( dto.getDesIdentmucaus() );
        dac.setCodCausale( dto.getCodCausale() );
        // The parent reference is resolved by cdtMapper.resolve and cast to GpxDACInpsdatiretr.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // The child collection is replaced by the detail mapper's result, not merged with what dac
        // held before. Any existing children on dac are dropped from this field.
        dac.setArrayInpsInfoaggdett( gpxInpsinfoaggdettMapper.toDAC( dto.getArrayInpsInfoaggdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The caller's dac is returned after resolveCountUpd, which ran once the fields and
        // children were set.
        return dac;
    }

    @Override
    public GpxDTOInpsinfoaggcauco toDTO(GpxDACInpsinfoaggcauco dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsinfoaggcauco gpxDTOInpsinfoaggcauco = new GpxDTOInpsinfoaggcauco();
        // A non-null result from resolveProxy is returned at once. In that case no fields are
        // copied, the child details are not converted and resolveToString does not run.
        GpxDTOInpsinfoaggcauco target = (GpxDTOInpsinfoaggcauco) cdtMapper.resolveProxy( gpxDTOInpsinfoaggcauco, dac );
        if ( target != null ) {
            return target;
        }

        // Normal path: audit fields, the five plain fields, the parent through toCdtDTOPkLite and
        // the children through the detail mapper are all set on the new DTO.
        gpxDTOInpsinfoaggcauco.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsinfoaggcauco.setCRUD( dac.getCRUD() );
        gpxDTOInpsinfoaggcauco.setPkid( dac.getPkid() );
        gpxDTOInpsinfoaggcauco.setDataIns( dac.getDataIns() );
        gpxDTOInpsinfoaggcauco.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsinfoaggcauco.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsinfoaggcauco.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsinfoaggcauco.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsinfoaggcauco.setImpImpannomeserif( dac.getImpImpannomeserif() );
        gpxDTOInpsinfoaggcauco.setQtaMeserif( dac.getQtaMeserif() );
        gpxDTOInpsinfoaggcauco.setQtaAnnorif( dac.getQtaAnnorif() );
        gpxDTOInpsinfoaggcauco.setDesIdentmucaus( dac.getDesIdentmucaus() );
        gpxDTOInpsinfoaggcauco.setCodCausale( dac.getCodCausale() );
        gpxDTOInpsinfoaggcauco.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Children are converted in one call to the detail mapper, which may run its own batch
        // steps for them; this mapper's loadUserLogCache covers only parent records.
        gpxDTOInpsinfoaggcauco.setArrayInpsInfoaggdett( gpxInpsinfoaggdettMapper.toDTO( dac.getArrayInpsInfoaggdett() ) );
        // Runs after the children are attached, so the DTO it sees includes them.
        CdtMapper.resolveToString( gpxDTOInpsinfoaggcauco, dac );

        return gpxDTOInpsinfoaggcauco;
    }

    @Override
    public GpxDACInpsinfoaggcauco toDAC(GpxDTOInpsinfoaggcauco dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup and is cast; every later step, including the
        // child collection, writes into that instance.
        GpxDACInpsinfoaggcauco gpxDACInpsinfoaggcauco = (GpxDACInpsinfoaggcauco) cdtMapper.lookup( dto, GpxDACInpsinfoaggcauco.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsinfoaggcauco );
        gpxDACInpsinfoaggcauco.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsinfoaggcauco.setPkid( dto.getPkid() );
        gpxDACInpsinfoaggcauco.setCRUD( dto.getCRUD() );
        gpxDACInpsinfoaggcauco.setDataIns( dto.getDataIns() );
        gpxDACInpsinfoaggcauco.setDataUpd( dto.getDataUpd() );
        gpxDACInpsinfoaggcauco.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsinfoaggcauco.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsinfoaggcauco.setCountUpd( dto.getCountUpd() );
        gpxDACInpsinfoaggcauco.setImpImpannomeserif( dto.getImpImpannomeserif() );
        gpxDACInpsinfoaggcauco.setQtaMeserif( dto.getQtaMeserif() );
        gpxDACInpsinfoaggcauco.setQtaAnnorif( dto.getQtaAnnorif() );
        gpxDACInpsinfoaggcauco.setDesIdentmucaus( dto.getDesIdentmucaus() );
        gpxDACInpsinfoaggcauco.setCodCausale( dto.getCodCausale() );
        gpxDACInpsinfoaggcauco.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // As in copyFieldsFromDtoToDac, the DTO's child collection fully replaces the looked-up
        // DAC's collection.
        gpxDACInpsinfoaggcauco.setArrayInpsInfoaggdett( gpxInpsinfoaggdettMapper.toDAC( dto.getArrayInpsInfoaggdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsinfoaggcauco );

        // resolveCountUpd runs after the children are set and is the last change before return.
        return gpxDACInpsinfoaggcauco;
    }
}

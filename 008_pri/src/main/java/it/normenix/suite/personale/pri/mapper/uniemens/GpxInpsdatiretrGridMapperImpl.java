/*
 * Converts GpxDACInpsdatiretr to and from the grid DTO GpxDTOInpsdatiretrGrid. Besides the audit
 * fields and messages, the DTO holds five fields and has no link to another object. The collection
 * variants only null-check, size the result and delegate each element to toDTO(dac) or toDAC(dto),
 * and the DTO-producing ones call cdtMapper.loadUserLogCache once before the loop. Because the DTO
 * lacks most of the DAC's properties, the DTO-to-DAC methods leave those properties as they find
 * them.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrGrid;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrGridMapperImpl extends GpxInpsdatiretrGridMapper {

    /**
     * Created through MapStruct's Mappers factory, not injected. It is used for every lookup,
     * proxy, user-log and id-resolution call in this mapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsdatiretrGrid[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrGrid[] gpxDTOInpsdatiretrGridTmp = new GpxDTOInpsdatiretrGrid[dacs.length];
        // The batch call runs before the loop on the empty result, so it always precedes the
        // per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrGridTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrGridTmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrGridTmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrGrid> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrGrid> list = new ArrayList<GpxDTOInpsdatiretrGrid>( dacs.size() );
        // Same ordering as the array variant, with the batch call first and then conversion in
        // list order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrGrid> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrGrid> list = new ArrayList<GpxDTOInpsdatiretrGrid>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrGrid[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before iterating, and i advances with the
        // for-each.
        GpxDTOInpsdatiretrGrid[] gpxDTOInpsdatiretrGridTmp = new GpxDTOInpsdatiretrGrid[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrGridTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrGridTmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrGridTmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch call in this direction; each grid DTO is converted alone by toDAC(dto).
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrGrid gpxDTOInpsdatiretrGrid : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrGrid );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrGrid gpxDTOInpsdatiretrGrid : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrGrid ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is presized to dtos.length and filled in array order, with null DTOs becoming
        // null entries.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrGrid gpxDTOInpsdatiretrGrid : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrGrid ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrGrid gpxDTOInpsdatiretrGrid : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrGrid );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrGrid dto, GpxDACInpsdatiretr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Follows cdtMapper.resolveFakeProxy(dto, dac), so these copies overwrite anything that
        // call set on the same properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User references are resolved into Long ids, mirroring toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // After the five grid fields, this copy is superseded by whatever the following
        // CdtMapper.resolveCountUpd writes for the counter.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTplavor( dto.getCodTplavor() );
        dac.setImpImponibprev( dto.getImpImponibprev() );
        dac.setQtaGgretr( dto.getQtaGgretr() );
        dac.setQtaSett( dto.getQtaSett() );
        dac.setQtaGgorecontr( dto.getQtaGgorecontr() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrGrid toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrGrid gpxDTOInpsdatiretrGrid = new GpxDTOInpsdatiretrGrid();
        GpxDTOInpsdatiretrGrid target = (GpxDTOInpsdatiretrGrid) cdtMapper.resolveProxy( gpxDTOInpsdatiretrGrid, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. Messages and user ids are converted, and
        // the five grid fields are copied as they are.
        gpxDTOInpsdatiretrGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrGrid.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrGrid.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrGrid.setDataIns( dac.getDataIns() );
        gpxDTOInpsdatiretrGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatiretrGrid.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatiretrGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatiretrGrid.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdatiretrGrid.setCodTplavor( dac.getCodTplavor() );
        gpxDTOInpsdatiretrGrid.setImpImponibprev( dac.getImpImponibprev() );
        gpxDTOInpsdatiretrGrid.setQtaGgretr( dac.getQtaGgretr() );
        gpxDTOInpsdatiretrGrid.setQtaSett( dac.getQtaSett() );
        gpxDTOInpsdatiretrGrid.setQtaGgorecontr( dac.getQtaGgorecontr() );
        // Called after all setters, so it works on the filled DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrGrid, dac );

        return gpxDTOInpsdatiretrGrid;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrGrid dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setDataIns( dto.getDataIns() );
        gpxDACInpsdatiretr.setDataUpd( dto.getDataUpd() );
        // Same Long resolution as copyFieldsFromDtoToDac; the two methods differ only in how the
        // target is obtained.
        gpxDACInpsdatiretr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatiretr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The plain counter copy is overridden by any value the trailing CdtMapper.resolveCountUpd
        // sets.
        gpxDACInpsdatiretr.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatiretr.setCodTplavor( dto.getCodTplavor() );
        gpxDACInpsdatiretr.setImpImponibprev( dto.getImpImponibprev() );
        gpxDACInpsdatiretr.setQtaGgretr( dto.getQtaGgretr() );
        gpxDACInpsdatiretr.setQtaSett( dto.getQtaSett() );
        gpxDACInpsdatiretr.setQtaGgorecontr( dto.getQtaGgorecontr() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatiretr );

        return gpxDACInpsdatiretr;
    }
}

/*
 * Converts GpxDACFascinfotree nodes to GpxDTOFascinfotree and back, singly or as arrays and lists.
 * Besides its own flags, codes and ids, each node carries three nested objects converted in full
 * by their own mappers: personaSelezionata by GpxPersonaMapper, personabpSelezionata by
 * GpxPersonabpMapper and fascinfo by GpxFascinfoMapper. tplinealav, by contrast, travels only as a
 * CdtDTOPkLite key. Batch methods hand each element to the single-object methods in input order,
 * and only the DAC-to-DTO batches call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACFascinfotree and GpxDTOFascinfotree: the node's base fields, its item of information (through GpxFascinfoMapper) and the person (or the budget's person) it is opened on. */
public class GpxFascinfotreeMapperImpl extends GpxFascinfotreeMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper( GpxPersonaMapper.class );
    private final GpxPersonabpMapper gpxPersonabpMapper = Mappers.getMapper( GpxPersonabpMapper.class );
    /**
     * All five helpers are created together with this mapper through MapStruct's
     * Mappers.getMapper, which loads each mapper's generated implementation class. The person and
     * fascinfo helpers run their own complete conversions, so their own rules apply to the nested
     * objects.
     */
    private final GpxFascinfoMapper gpxFascinfoMapper = Mappers.getMapper( GpxFascinfoMapper.class );

    @Override
    public GpxDTOFascinfotree toDTO(GpxDACFascinfotree dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOFascinfotree gpxDTOFascinfotree = new GpxDTOFascinfotree();

        // The fresh DTO is offered to resolveProxy first. When that returns a DTO, it becomes the
        // result, and the whole copy below is skipped, including the nested person and fascinfo
        // conversions.
        GpxDTOFascinfotree target = (GpxDTOFascinfotree) cdtMapper.resolveProxy( gpxDTOFascinfotree, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOFascinfotree.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOFascinfotree.setCRUD( dac.getCRUD() );
        gpxDTOFascinfotree.setPkid( dac.getPkid() );
        gpxDTOFascinfotree.setDataIns( dac.getDataIns() );
        gpxDTOFascinfotree.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOFascinfotree.setDataUpd( dac.getDataUpd() );
        gpxDTOFascinfotree.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOFascinfotree.setCountUpd( dac.getCountUpd() );
        // The selected persons are converted as whole objects through their own mappers, not
        // reduced to keys.
        gpxDTOFascinfotree.setPersonaSelezionata( gpxPersonaMapper.toDTO( dac.getPersonaSelezionata() ) );
        gpxDTOFascinfotree.setPersonabpSelezionata( gpxPersonabpMapper.toDTO( dac.getPersonabpSelezionata() ) );
        gpxDTOFascinfotree.setIdEnteSelezionato( dac.getIdEnteSelezionato() );
        gpxDTOFascinfotree.setBilPrev( dac.isBilPrev() );
        // Each nested fascinfo is converted on its own through the single-object
        // GpxFascinfoMapper.toDTO, so inside a batch it gets no loadUserLogCache call of its own.
        gpxDTOFascinfotree.setFascinfo( gpxFascinfoMapper.toDTO( dac.getFascinfo() ) );
        // tplinealav goes out through the static toCdtDTOPkLite, so only its key reaches the DTO,
        // unlike the nested objects above.
        gpxDTOFascinfotree.setTplinealav( CdtMapper.toCdtDTOPkLite( dac.getTplinealav() ) );
        gpxDTOFascinfotree.setCodDett( dac.getCodDett() );
        gpxDTOFascinfotree.setQtaOrdine( dac.getQtaOrdine() );
        gpxDTOFascinfotree.setFlgVisibile( dac.getFlgVisibile() );
        gpxDTOFascinfotree.setFlgInfobilprev( dac.getFlgInfobilprev() );
        gpxDTOFascinfotree.setFlgLinea( dac.getFlgLinea() );
        gpxDTOFascinfotree.setIdBilprevSelezionato( dac.getIdBilprevSelezionato() );

        // resolveToString is the last step, run once every field including the nested objects is
        // set.
        CdtMapper.resolveToString( gpxDTOFascinfotree, dac );

        return gpxDTOFascinfotree;
    }

    @Override
    public GpxDTOFascinfotree[] toDTO(GpxDACFascinfotree[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOFascinfotree[] gpxDTOFascinfotreeTmp = new GpxDTOFascinfotree[dacs.length];
        // Called once on the empty target and all sources before the loop; an empty array still
        // makes the call and yields an empty array. Slot i receives toDTO of the i-th source, so
        // [a, null, b] becomes [A, null, B].
        cdtMapper.loadUserLogCache( gpxDTOFascinfotreeTmp, dacs );

        int i = 0;
        for ( GpxDACFascinfotree gpxDACFascinfotree : dacs ) {
            gpxDTOFascinfotreeTmp[i] = toDTO( gpxDACFascinfotree );
            i++;
        }

        return gpxDTOFascinfotreeTmp;
    }

    @Override
    public List<GpxDTOFascinfotree> toDTO(List<GpxDACFascinfotree> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOFascinfotree> list = new ArrayList<>( dacs.size() );
        // As with arrays, there is one cache call before the loop, then an ArrayList sized to the
        // input whose adds keep the source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACFascinfotree gpxDACFascinfotree : dacs ) {
            list.add( toDTO( gpxDACFascinfotree ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOFascinfotree> toDTOList(GpxDACFascinfotree[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOFascinfotree> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACFascinfotree gpxDACFascinfotree : dacs ) {
            list.add( toDTO( gpxDACFascinfotree ) );
        }

        return list;
    }

    @Override
    public GpxDTOFascinfotree[] toDTOArray(List<GpxDACFascinfotree> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() before the loop, and i advances once per element, so
        // slot i holds the conversion of the i-th list element.
        GpxDTOFascinfotree[] gpxDTOFascinfotreeTmp = new GpxDTOFascinfotree[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOFascinfotreeTmp, dacs );

        int i = 0;
        for ( GpxDACFascinfotree gpxDACFascinfotree : dacs ) {
            gpxDTOFascinfotreeTmp[i] = toDTO( gpxDACFascinfotree );
            i++;
        }

        return gpxDTOFascinfotreeTmp;
    }

    @Override
    public GpxDACFascinfotree toDAC(GpxDTOFascinfotree dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is fetched through cdtMapper.lookup for this dto, not created, and
        // resolveFakeProxy runs on it before any setter.
        GpxDACFascinfotree gpxDACFascinfotree = cdtMapper.lookup( dto, GpxDACFascinfotree.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACFascinfotree );

        gpxDACFascinfotree.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACFascinfotree.setPkid( dto.getPkid() );
        gpxDACFascinfotree.setCRUD( dto.getCRUD() );
        gpxDACFascinfotree.setDataIns( dto.getDataIns() );
        gpxDACFascinfotree.setDataUpd( dto.getDataUpd() );
        gpxDACFascinfotree.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACFascinfotree.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACFascinfotree.setCountUpd( dto.getCountUpd() );
        // The nested persons and fascinfo go back through their mappers' toDAC, so each becomes a
        // full DAC object, while tplinealav is resolved from its key to a GpxDACTplinealav.
        gpxDACFascinfotree.setPersonaSelezionata( gpxPersonaMapper.toDAC( dto.getPersonaSelezionata() ) );
        gpxDACFascinfotree.setPersonabpSelezionata( gpxPersonabpMapper.toDAC( dto.getPersonabpSelezionata() ) );
        gpxDACFascinfotree.setIdEnteSelezionato( dto.getIdEnteSelezionato() );
        gpxDACFascinfotree.setBilPrev( dto.isBilPrev() );
        gpxDACFascinfotree.setFascinfo( gpxFascinfoMapper.toDAC( dto.getFascinfo() ) );
        gpxDACFascinfotree.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        gpxDACFascinfotree.setCodDett( dto.getCodDett() );
        gpxDACFascinfotree.setQtaOrdine( dto.getQtaOrdine() );
        gpxDACFascinfotree.setFlgVisibile( dto.getFlgVisibile() );
        gpxDACFascinfotree.setFlgInfobilprev( dto.getFlgInfobilprev() );
        gpxDACFascinfotree.setFlgLinea( dto.getFlgLinea() );
        gpxDACFascinfotree.setIdBilprevSelezionato( dto.getIdBilprevSelezionato() );

        // Kept after setCountUpd so its result is the one left on the DAC.
        CdtMapper.resolveCountUpd( dto, gpxDACFascinfotree );

        return gpxDACFascinfotree;
    }

    @Override
    public GpxDACFascinfotree[] toDAC(GpxDTOFascinfotree[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches make no cache call; each element goes through toDAC, and a null
        // element leaves a null slot.
        GpxDACFascinfotree[] gpxDACFascinfotreeTmp = new GpxDACFascinfotree[dtos.length];

        int i = 0;
        for ( GpxDTOFascinfotree gpxDTOFascinfotree : dtos ) {
            gpxDACFascinfotreeTmp[i] = toDAC( gpxDTOFascinfotree );
            i++;
        }

        return gpxDACFascinfotreeTmp;
    }

    @Override
    public List<GpxDACFascinfotree> toDAC(List<GpxDTOFascinfotree> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized to dtos.size(); the adds follow the list's iteration order.
        List<GpxDACFascinfotree> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOFascinfotree gpxDTOFascinfotree : dtos ) {
            list.add( toDAC( gpxDTOFascinfotree ) );
        }

        return list;
    }

    @Override
    public List<GpxDACFascinfotree> toDACList(GpxDTOFascinfotree[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACFascinfotree> list = new ArrayList<>( dtos.length );
        for ( GpxDTOFascinfotree gpxDTOFascinfotree : dtos ) {
            list.add( toDAC( gpxDTOFascinfotree ) );
        }

        return list;
    }

    @Override
    public GpxDACFascinfotree[] toDACArray(List<GpxDTOFascinfotree> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACFascinfotree[] gpxDACFascinfotreeTmp = new GpxDACFascinfotree[dtos.size()];

        int i = 0;
        for ( GpxDTOFascinfotree gpxDTOFascinfotree : dtos ) {
            gpxDACFascinfotreeTmp[i] = toDAC( gpxDTOFascinfotree );
            i++;
        }

        return gpxDACFascinfotreeTmp;
    }

    @Override
    public GpxDACFascinfotree copyFieldsFromDtoToDac(GpxDTOFascinfotree dto, GpxDACFascinfotree dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Writes into the caller's dac with the same steps as toDAC. dac must be non-null whenever
        // dto is, as resolveFakeProxy and the setters act on it directly.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPersonaSelezionata( gpxPersonaMapper.toDAC( dto.getPersonaSelezionata() ) );
        dac.setPersonabpSelezionata( gpxPersonabpMapper.toDAC( dto.getPersonabpSelezionata() ) );
        dac.setIdEnteSelezionato( dto.getIdEnteSelezionato() );
        dac.setBilPrev( dto.isBilPrev() );
        dac.setFascinfo( gpxFascinfoMapper.toDAC( dto.getFascinfo() ) );
        dac.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        dac.setCodDett( dto.getCodDett() );
        dac.setQtaOrdine( dto.getQtaOrdine() );
        dac.setFlgVisibile( dto.getFlgVisibile() );
        dac.setFlgInfobilprev( dto.getFlgInfobilprev() );
        dac.setFlgLinea( dto.getFlgLinea() );
        dac.setIdBilprevSelezionato( dto.getIdBilprevSelezionato() );

        // Applied last here too, after the plain countUpd copy, so its result wins.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

/*
 * Converts between GpxDACInpsdatipartsp and the reduced grid DTO GpxDTOInpsdatipartspGridSpeciale.
 * The DTO carries the shared audit fields, the messages and four SP fields. Every array and list
 * method loops over its input and hands each element to the single-object toDTO or toDAC, so the
 * null and field rules live only in those two methods. The DTO direction first passes the whole
 * batch to cdtMapper.loadUserLogCache and then converts element by element; the DAC direction has
 * no batch step.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatipartspGridSpeciale;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipartsp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatipartspGridSpecialeMapperImpl extends GpxInpsdatipartspGridSpecialeMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this mapper is created rather than injected.
     * Every instance call to resolveProxy, toCdtDTOUserLog, loadUserLogCache, lookup,
     * resolveFakeProxy and resolve below goes through it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer when building a DTO, and
     * toMsgDacContainer when filling a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsdatipartspGridSpeciale[] toDTO(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridSpeciale[] gpxDTOInpsdatipartspGridSpecialeTmp = new GpxDTOInpsdatipartspGridSpeciale[dacs.length];
        // Called once, with the still-empty result and the whole source, before any element is
        // converted. It therefore has always run before any per-element toCdtDTOUserLog call, and
        // it runs even for an empty input.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspGridSpecialeTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspGridSpecialeTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspGridSpecialeTmp;
    }

    @Override
    public List<GpxDTOInpsdatipartspGridSpeciale> toDTO(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartspGridSpeciale> list = new ArrayList<GpxDTOInpsdatipartspGridSpeciale>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatipartspGridSpeciale> toDTOList(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartspGridSpeciale> list = new ArrayList<GpxDTOInpsdatipartspGridSpeciale>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatipartspGridSpeciale[] toDTOArray(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridSpeciale[] gpxDTOInpsdatipartspGridSpecialeTmp = new GpxDTOInpsdatipartspGridSpeciale[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspGridSpecialeTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspGridSpecialeTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspGridSpecialeTmp;
    }

    @Override
    public GpxDACInpsdatipartsp[] toDAC(GpxDTOInpsdatipartspGridSpeciale[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatipartspGridSpeciale gpxDTOInpsdatipartspGridSpeciale : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartspGridSpeciale );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    @Override
    public List<GpxDACInpsdatipartsp> toDAC(List<GpxDTOInpsdatipartspGridSpeciale> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.size() );
        for ( GpxDTOInpsdatipartspGridSpeciale gpxDTOInpsdatipartspGridSpeciale : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartspGridSpeciale ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatipartsp> toDACList(GpxDTOInpsdatipartspGridSpeciale[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.length );
        for ( GpxDTOInpsdatipartspGridSpeciale gpxDTOInpsdatipartspGridSpeciale : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartspGridSpeciale ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatipartsp[] toDACArray(List<GpxDTOInpsdatipartspGridSpeciale> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatipartspGridSpeciale gpxDTOInpsdatipartspGridSpeciale : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartspGridSpeciale );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    @Override
    public GpxDACInpsdatipartsp copyFieldsFromDtoToDac(GpxDTOInpsdatipartspGridSpeciale dto, GpxDACInpsdatipartsp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after cdtMapper.resolveFakeProxy has been given dto and dac, so any property set
        // there that also appears below is overwritten by the plain copy.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Turns DTO user references back into Long ids through cdtMapper.resolve; this is the
        // reverse-direction counterpart of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // After the SP fields, this plain copy is followed by CdtMapper.resolveCountUpd, so
        // whatever that call writes for the counter takes precedence.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpImporetrSP( dto.getImpImporetrSP() );
        dac.setDtaInizioSP( dto.getDtaInizioSP() );
        dac.setDtaFineSP( dto.getDtaFineSP() );
        dac.setCodCausaleSP( dto.getCodCausaleSP() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOInpsdatipartspGridSpeciale toDTO(GpxDACInpsdatipartsp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridSpeciale gpxDTOInpsdatipartspGridSpeciale = new GpxDTOInpsdatipartspGridSpeciale();
        GpxDTOInpsdatipartspGridSpeciale target = (GpxDTOInpsdatipartspGridSpeciale) cdtMapper.resolveProxy( gpxDTOInpsdatipartspGridSpeciale, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. User ids become DTO objects through
        // toCdtDTOUserLog; every other field is copied as it is.
        gpxDTOInpsdatipartspGridSpeciale.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatipartspGridSpeciale.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatipartspGridSpeciale.setPkid( dac.getPkid() );
        gpxDTOInpsdatipartspGridSpeciale.setDataIns( dac.getDataIns() );
        gpxDTOInpsdatipartspGridSpeciale.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatipartspGridSpeciale.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatipartspGridSpeciale.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatipartspGridSpeciale.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdatipartspGridSpeciale.setImpImporetrSP( dac.getImpImporetrSP() );
        gpxDTOInpsdatipartspGridSpeciale.setDtaInizioSP( dac.getDtaInizioSP() );
        gpxDTOInpsdatipartspGridSpeciale.setDtaFineSP( dac.getDtaFineSP() );
        gpxDTOInpsdatipartspGridSpeciale.setCodCausaleSP( dac.getCodCausaleSP() );
        // Runs after every setter, so it sees the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatipartspGridSpeciale, dac );

        return gpxDTOInpsdatipartspGridSpeciale;
    }

    @Override
    public GpxDACInpsdatipartsp toDAC(GpxDTOInpsdatipartspGridSpeciale dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdatipartsp gpxDACInpsdatipartsp = (GpxDACInpsdatipartsp) cdtMapper.lookup( dto, GpxDACInpsdatipartsp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatipartsp );
        gpxDACInpsdatipartsp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatipartsp.setPkid( dto.getPkid() );
        gpxDACInpsdatipartsp.setCRUD( dto.getCRUD() );
        gpxDACInpsdatipartsp.setDataIns( dto.getDataIns() );
        gpxDACInpsdatipartsp.setDataUpd( dto.getDataUpd() );
        // Uses the same Long resolution and copy order as copyFieldsFromDtoToDac. The two methods
        // differ only in where the target instance comes from.
        gpxDACInpsdatipartsp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatipartsp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdatipartsp.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatipartsp.setImpImporetrSP( dto.getImpImporetrSP() );
        gpxDACInpsdatipartsp.setDtaInizioSP( dto.getDtaInizioSP() );
        gpxDACInpsdatipartsp.setDtaFineSP( dto.getDtaFineSP() );
        gpxDACInpsdatipartsp.setCodCausaleSP( dto.getCodCausaleSP() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatipartsp );

        return gpxDACInpsdatipartsp;
    }
}

/*
 * Converts tab-cam records between ApeDACTabCam and ApeDTOTabCam, one at a time or in array and
 * list batches. The DTO path runs a proxy check, the field copy and then resolveToString; the DAC
 * path runs lookup, resolveFakeProxy, the field copy and then resolveCountUpd. Beyond the shared
 * fields, tiptar and triProp pass through the static toCdtDTOPkLite on the way out and are
 * resolved back into ApeDACTiptar and TriDACDefProprieta on the way in. tabsn is copied directly
 * and then overwritten by the inherited calledWithSourceAndTarget hook, so the hook decides its
 * final value.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeTabCamMapperImpl extends ApeTabCamMapper {

    /**
     * Helper mappers from the MapStruct factory, shared by every conversion in this mapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public ApeDTOTabCam toDTO(ApeDACTabCam dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOTabCam apeDTOTabCam = new ApeDTOTabCam();

        // A non-null resolveProxy result is returned as is, which skips the field copy, the tabsn
        // hook and resolveToString.
        ApeDTOTabCam target = cdtMapper.resolveProxy(apeDTOTabCam, dac);
        if (target != null) {
            return target;
        }

        apeDTOTabCam.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOTabCam.setCRUD( dac.getCRUD() );
        apeDTOTabCam.setPkid( dac.getPkid() );
        apeDTOTabCam.setDataIns( dac.getDataIns() );
        apeDTOTabCam.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOTabCam.setDataUpd( dac.getDataUpd() );
        apeDTOTabCam.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOTabCam.setCountUpd( dac.getCountUpd() );
        // tiptar and triProp go through the static toCdtDTOPkLite, and toDAC reverses them with
        // resolve and the concrete DAC class.
        apeDTOTabCam.setTiptar( CdtMapper.toCdtDTOPkLite( dac.getTiptar() ) );
        apeDTOTabCam.setTabtip( dac.getTabtip() );
        apeDTOTabCam.setTabmne( dac.getTabmne() );
        apeDTOTabCam.setTabdes( dac.getTabdes() );
        apeDTOTabCam.setTabhlp( dac.getTabhlp() );
        apeDTOTabCam.setTabnta( dac.getTabnta() );
        // Boolean.parseBoolean is true only for "true", ignoring case, so a stored "1" gives false
        // here. The hook below replaces this value, and it still sets false when tabsn is null.
        if ( dac.getTabsn() != null ) {
            apeDTOTabCam.setTabsn( Boolean.parseBoolean( dac.getTabsn() ) );
        }
        apeDTOTabCam.setTabdesurb( dac.getTabdesurb() );
        apeDTOTabCam.setTriProp( CdtMapper.toCdtDTOPkLite( dac.getTriProp() ) );
        // Runs after every direct copy, so its tabsn value is the one kept. Trace "1":
        // parseBoolean gives false, then the hook sets true.
        calledWithSourceAndTarget(dac, apeDTOTabCam);

        CdtMapper.resolveToString(apeDTOTabCam, dac);
        return apeDTOTabCam;
    }

    /**
     * The result keeps the input's length and order. loadUserLogCache gets the empty result and
     * all sources once, before the per-element toDTO calls, and null elements become null entries.
     */
    @Override
    public ApeDTOTabCam[] toDTO(ApeDACTabCam[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        ApeDTOTabCam[] apeDTOTabCamTmp = new ApeDTOTabCam[dacs.length];
        cdtMapper.loadUserLogCache(apeDTOTabCamTmp, dacs);
        int i = 0;
        for(ApeDACTabCam apeDACTabCam: dacs) {
            apeDTOTabCamTmp[i] = toDTO(apeDACTabCam);
            i++;
        }
        return apeDTOTabCamTmp;
    }

    @Override
    public List<ApeDTOTabCam> toDTO(List<ApeDACTabCam> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<ApeDTOTabCam> list = new ArrayList<ApeDTOTabCam>( dacList.size() );
        cdtMapper.loadUserLogCache(list, dacList);
        for( ApeDACTabCam apeDACTabCam : dacList ) {
            list.add( toDTO( apeDACTabCam ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOTabCam> toDTOList(ApeDACTabCam[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOTabCam> list = new ArrayList<ApeDTOTabCam>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        for( ApeDACTabCam apeDACTabCam : dacs ) {
            list.add( toDTO( apeDACTabCam ) );
        }

        return list;
    }

    @Override
    public ApeDTOTabCam[] toDTOArray(List<ApeDACTabCam> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        ApeDTOTabCam[] apeDTOTabCamTmp = new ApeDTOTabCam[ dacList.size() ];
        cdtMapper.loadUserLogCache(apeDTOTabCamTmp, dacList);
        int i = 0;
        for( ApeDACTabCam apeDACTabCam : dacList ) {
            apeDTOTabCamTmp[i] = toDTO( apeDACTabCam );
            i++;
        }

        return apeDTOTabCamTmp;
    }

    /**
     * Builds one DAC on the instance returned by lookup, and a null DTO gives null.
     */
    @Override
    public ApeDACTabCam toDAC(ApeDTOTabCam dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACTabCam apeDACTabCam = cdtMapper.lookup(dto, ApeDACTabCam.class);

        // Runs before the field copies, so any listed field it touches is then overwritten from
        // the DTO.
        cdtMapper.resolveFakeProxy(dto, apeDACTabCam);

        apeDACTabCam.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTabCam.setPkid( dto.getPkid() );
        apeDACTabCam.setCRUD( dto.getCRUD() );
        apeDACTabCam.setDataIns( dto.getDataIns() );
        apeDACTabCam.setDataUpd( dto.getDataUpd() );
        apeDACTabCam.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTabCam.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTabCam.setCountUpd( dto.getCountUpd() );
        // The DTO references are resolved into ApeDACTiptar and TriDACDefProprieta instances by
        // cdtMapper.resolve with the target class.
        apeDACTabCam.setTiptar( cdtMapper.resolve( dto.getTiptar(), ApeDACTiptar.class ) );
        apeDACTabCam.setTabtip( dto.getTabtip() );
        apeDACTabCam.setTabmne( dto.getTabmne() );
        apeDACTabCam.setTabdes( dto.getTabdes() );
        apeDACTabCam.setTabhlp( dto.getTabhlp() );
        apeDACTabCam.setTabnta( dto.getTabnta() );
        // String.valueOf writes "true" or "false" here, and the hook below replaces it with "1" or
        // "2".
        if ( dto.getTabsn() != null ) {
            apeDACTabCam.setTabsn( String.valueOf( dto.getTabsn() ) );
        }
        apeDACTabCam.setTabdesurb( dto.getTabdesurb() );
        apeDACTabCam.setTriProp( cdtMapper.resolve( dto.getTriProp(), TriDACDefProprieta.class ) );
        // Trace true: the hook writes "1" over the "true" copied above. A null tabsn, skipped
        // above, becomes "2".
        calledWithSourceAndTarget(dto, apeDACTabCam);

        // Runs last, after countUpd has been copied from the DTO.
        CdtMapper.resolveCountUpd(dto, apeDACTabCam);
        return apeDACTabCam;
    }

    /**
     * DAC-direction batches skip loadUserLogCache and convert each element with toDAC, keeping
     * length and order, with null elements mapped to null.
     */
    @Override
    public ApeDACTabCam[] toDAC(ApeDTOTabCam[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        ApeDACTabCam[] apeDACTabCamTmp = new ApeDACTabCam[dtos.length];
        int i = 0;
        for(ApeDTOTabCam apeDTOTabCam: dtos) {
            apeDACTabCamTmp[i] = toDAC(apeDTOTabCam);
            i++;
        }
        return apeDACTabCamTmp;
    }

    @Override
    public List<ApeDACTabCam> toDAC(List<ApeDTOTabCam> dtoList) throws WebException {
        if ( dtoList == null) {
            return null;
        }

        List<ApeDACTabCam> list = new ArrayList<ApeDACTabCam>( dtoList.size() );

        for ( ApeDTOTabCam apeDTOTabCam : dtoList ) {
            list.add( toDAC( apeDTOTabCam ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTabCam> toDACList(ApeDTOTabCam[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACTabCam> list = new ArrayList<ApeDACTabCam>( dtos.length );
        for( ApeDTOTabCam apeDTOTabCam : dtos ) {
            list.add( toDAC( apeDTOTabCam ) );
        }

        return list;
    }

    @Override
    public ApeDACTabCam[] toDACArray(List<ApeDTOTabCam> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        ApeDACTabCam[] apeDACTabCamTmp = new ApeDACTabCam[ dtoList.size() ];
        int i = 0;
        for( ApeDTOTabCam apeDTOTabCam : dtoList ) {
            apeDACTabCamTmp[i] = toDAC( apeDTOTabCam );
            i++;
        }

        return apeDACTabCamTmp;
    }

    /**
     * Writes into the caller's DAC instead of one from lookup, and returns that same DAC. A null
     * DTO returns null without touching it, and dac must be non-null otherwise. tabsn ends as "1"
     * or "2" through the same hook as in toDAC.
     */
    @Override
    public ApeDACTabCam copyFieldsFromDtoToDac(ApeDTOTabCam dto, ApeDACTabCam dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTiptar( cdtMapper.resolve( dto.getTiptar(), ApeDACTiptar.class ) );
        dac.setTabtip( dto.getTabtip() );
        dac.setTabmne( dto.getTabmne() );
        dac.setTabdes( dto.getTabdes() );
        dac.setTabhlp( dto.getTabhlp() );
        dac.setTabnta( dto.getTabnta() );
        if ( dto.getTabsn() != null ) {
            dac.setTabsn( String.valueOf( dto.getTabsn() ) );
        }
        dac.setTabdesurb( dto.getTabdesurb() );
        dac.setTriProp( cdtMapper.resolve( dto.getTriProp(), TriDACDefProprieta.class ) );
        calledWithSourceAndTarget(dto, dac);

        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}

/*
 * Converts GpxDACDmae1 records to GpxDTOmae1 objects and back, either one at a time or as arrays
 * and lists. It copies the audit fields, the messages container, a long run of code, date, amount
 * and rate fields, and the link to a GpxDACDmad0 record. Every collection method null-checks its
 * input and then hands each element to the single-element toDTO or toDAC, so the per-record rules
 * live only in those two methods. The DTO-bound batch methods call cdtMapper.loadUserLogCache once
 * before their loop; the single-element toDTO never does. copyFieldsFromDtoToDac repeats the toDAC
 * field list on an instance the caller supplies, so a field added to one method must also be added
 * to the other and to toDTO.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOmae1;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmae1;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmae1MapperImpl extends GpxDmae1Mapper {

    /**
     * Both helpers are created once per mapper instance through Mappers.getMapper and are shared
     * by every method below; nothing in the class reassigns them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOmae1[] toDTO(GpxDACDmae1[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOmae1[] gpxDTOmae1Tmp = new GpxDTOmae1[dacs.length];
        // This call runs once for the whole batch, with the still-empty output and all the inputs,
        // before any element is converted. Keep it ahead of the loop so whatever it prepares for
        // the user-log fields is in place when toDTO maps each element.
        cdtMapper.loadUserLogCache( gpxDTOmae1Tmp, dacs );
        // i is advanced in step with the for-each loop, so input element k always lands at output
        // index k.
        int i = 0;
        for ( GpxDACDmae1 gpxDACDmae1 : dacs ) {
            gpxDTOmae1Tmp[i] = toDTO( gpxDACDmae1 );
            i++;
        }

        return gpxDTOmae1Tmp;
    }

    @Override
    public List<GpxDTOmae1> toDTO(List<GpxDACDmae1> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOmae1> list = new ArrayList<GpxDTOmae1>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae1 gpxDACDmae1 : dacs ) {
            list.add( toDTO( gpxDACDmae1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOmae1> toDTOList(GpxDACDmae1[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOmae1> list = new ArrayList<GpxDTOmae1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae1 gpxDACDmae1 : dacs ) {
            list.add( toDTO( gpxDACDmae1 ) );
        }

        return list;
    }

    @Override
    public GpxDTOmae1[] toDTOArray(List<GpxDACDmae1> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOmae1[] gpxDTOmae1Tmp = new GpxDTOmae1[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOmae1Tmp, dacs );
        int i = 0;
        for ( GpxDACDmae1 gpxDACDmae1 : dacs ) {
            gpxDTOmae1Tmp[i] = toDTO( gpxDACDmae1 );
            i++;
        }

        return gpxDTOmae1Tmp;
    }

    @Override
    public GpxDACDmae1[] toDAC(GpxDTOmae1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae1[] gpxDACDmae1Tmp = new GpxDACDmae1[dtos.length];
        int i = 0;
        for ( GpxDTOmae1 gpxDTOmae1 : dtos ) {
            gpxDACDmae1Tmp[i] = toDAC( gpxDTOmae1 );
            i++;
        }

        return gpxDACDmae1Tmp;
    }

    @Override
    public List<GpxDACDmae1> toDAC(List<GpxDTOmae1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae1> list = new ArrayList<GpxDACDmae1>( dtos.size() );
        for ( GpxDTOmae1 gpxDTOmae1 : dtos ) {
            list.add( toDAC( gpxDTOmae1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmae1> toDACList(GpxDTOmae1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae1> list = new ArrayList<GpxDACDmae1>( dtos.length );
        for ( GpxDTOmae1 gpxDTOmae1 : dtos ) {
            list.add( toDAC( gpxDTOmae1 ) );
        }

        return list;
    }

    @Override
    public GpxDACDmae1[] toDACArray(List<GpxDTOmae1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae1[] gpxDACDmae1Tmp = new GpxDACDmae1[dtos.size()];
        int i = 0;
        for ( GpxDTOmae1 gpxDTOmae1 : dtos ) {
            gpxDACDmae1Tmp[i] = toDAC( gpxDTOmae1 );
            i++;
        }

        return gpxDACDmae1Tmp;
    }

    @Override
    public GpxDACDmae1 copyFieldsFromDtoToDac(GpxDTOmae1 dto, GpxDACDmae1 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run on this pair, so any field it set that is also assigned
        // below is overwritten by the plain copies that follow.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds user references in the form that toCdtDTOUserLog produces; resolve with
        // Long.class turns them back into the Long ids the DAC stores, reversing that step in
        // toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied plainly here, but CdtMapper.resolveCountUpd runs after every other
        // assignment, so any value it writes takes precedence over this copy.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCfsAzienda( dto.getCfsAzienda() );
        dac.setCodAnnodeccontr( dto.getCodAnnodeccontr() );
        dac.setCodCessaz( dto.getCodCessaz() );
        dac.setCodComparto( dto.getCodComparto() );
        dac.setCodCongfisc( dto.getCodCongfisc() );
        dac.setCodContrversnodich( dto.getCodContrversnodich() );
        dac.setCodMesedeccontr( dto.getCodMesedeccontr() );
        dac.setCodPrgazienda( dto.getCodPrgazienda() );
        dac.setCodSosp( dto.getCodSosp() );
        dac.setDtaCessaz( dto.getDtaCessaz() );
        dac.setDtaDomanda( dto.getDtaDomanda() );
        dac.setDtaFinecontrom( dto.getDtaFinecontrom() );
        dac.setDtaFineper( dto.getDtaFineper() );
        dac.setDtaInicontrom( dto.getDtaInicontrom() );
        dac.setDtaInizioper( dto.getDtaInizioper() );
        dac.setImpContragg( dto.getImpContragg() );
        dac.setImpContrdl( dto.getImpContrdl() );
        dac.setImpContrdlom( dto.getImpContrdlom() );
        dac.setImpContrindebdl( dto.getImpContrindebdl() );
        dac.setImpContrindeblav( dto.getImpContrindeblav() );
        dac.setImpContrlav( dto.getImpContrlav() );
        dac.setImpContrlavom( dto.getImpContrlavom() );
        dac.setImpQuoiscrdl( dto.getImpQuoiscrdl() );
        dac.setImpQuoiscrlav( dto.getImpQuoiscrlav() );
        dac.setImpQuoreintr( dto.getImpQuoreintr() );
        dac.setImpRefdanno( dto.getImpRefdanno() );
        dac.setImpRetrsoggcontr( dto.getImpRetrsoggcontr() );
        dac.setImpSanzione( dto.getImpSanzione() );
        dac.setImpVerstfrapc( dto.getImpVerstfrapc() );
        dac.setPrcAliqdl( dto.getPrcAliqdl() );
        dac.setPrcAliqlav( dto.getPrcAliqlav() );
        dac.setPrcTfr( dto.getPrcTfr() );
        // The linked GpxDACDmad0 is rebuilt from the DTO's reference by cdtMapper.resolve, and the
        // cast narrows that result to the setter's type.
        dac.setDmad0( (GpxDACDmad0) cdtMapper.resolve( dto.getDmad0(), GpxDACDmad0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOmae1 toDTO(GpxDACDmae1 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOmae1 gpxDTOmae1 = new GpxDTOmae1();
        // resolveProxy receives the fresh DTO and the source. When it returns a non-null object,
        // that object is returned as is and none of the field copies below run, so fields added
        // below never reach that path.
        GpxDTOmae1 target = (GpxDTOmae1) cdtMapper.resolveProxy( gpxDTOmae1, dac );
        if ( target != null ) {
            return target;
        }

        // Messages pass through msgMessagesMapper in both directions: toMsgDTOContainer here, and
        // toMsgDacContainer in toDAC and copyFieldsFromDtoToDac.
        gpxDTOmae1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOmae1.setCRUD( dac.getCRUD() );
        gpxDTOmae1.setPkid( dac.getPkid() );
        gpxDTOmae1.setDataIns( dac.getDataIns() );
        // Stored user ids become user-log DTOs through the instance cdtMapper; the batch methods
        // call loadUserLogCache before reaching this step.
        gpxDTOmae1.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOmae1.setDataUpd( dac.getDataUpd() );
        gpxDTOmae1.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOmae1.setCountUpd( dac.getCountUpd() );
        gpxDTOmae1.setCfsAzienda( dac.getCfsAzienda() );
        gpxDTOmae1.setCodAnnodeccontr( dac.getCodAnnodeccontr() );
        gpxDTOmae1.setCodCessaz( dac.getCodCessaz() );
        gpxDTOmae1.setCodComparto( dac.getCodComparto() );
        gpxDTOmae1.setCodCongfisc( dac.getCodCongfisc() );
        gpxDTOmae1.setCodContrversnodich( dac.getCodContrversnodich() );
        gpxDTOmae1.setCodMesedeccontr( dac.getCodMesedeccontr() );
        gpxDTOmae1.setCodPrgazienda( dac.getCodPrgazienda() );
        gpxDTOmae1.setCodSosp( dac.getCodSosp() );
        gpxDTOmae1.setDtaCessaz( dac.getDtaCessaz() );
        gpxDTOmae1.setDtaDomanda( dac.getDtaDomanda() );
        gpxDTOmae1.setDtaFinecontrom( dac.getDtaFinecontrom() );
        gpxDTOmae1.setDtaFineper( dac.getDtaFineper() );
        gpxDTOmae1.setDtaInicontrom( dac.getDtaInicontrom() );
        gpxDTOmae1.setDtaInizioper( dac.getDtaInizioper() );
        gpxDTOmae1.setImpContragg( dac.getImpContragg() );
        gpxDTOmae1.setImpContrdl( dac.getImpContrdl() );
        gpxDTOmae1.setImpContrdlom( dac.getImpContrdlom() );
        gpxDTOmae1.setImpContrindebdl( dac.getImpContrindebdl() );
        gpxDTOmae1.setImpContrindeblav( dac.getImpContrindeblav() );
        gpxDTOmae1.setImpContrlav( dac.getImpContrlav() );
        gpxDTOmae1.setImpContrlavom( dac.getImpContrlavom() );
        gpxDTOmae1.setImpQuoiscrdl( dac.getImpQuoiscrdl() );
        gpxDTOmae1.setImpQuoiscrlav( dac.getImpQuoiscrlav() );
        gpxDTOmae1.setImpQuoreintr( dac.getImpQuoreintr() );
        gpxDTOmae1.setImpRefdanno( dac.getImpRefdanno() );
        gpxDTOmae1.setImpRetrsoggcontr( dac.getImpRetrsoggcontr() );
        gpxDTOmae1.setImpSanzione( dac.getImpSanzione() );
        gpxDTOmae1.setImpVerstfrapc( dac.getImpVerstfrapc() );
        gpxDTOmae1.setPrcAliqdl( dac.getPrcAliqdl() );
        gpxDTOmae1.setPrcAliqlav( dac.getPrcAliqlav() );
        gpxDTOmae1.setPrcTfr( dac.getPrcTfr() );
        // Only the reduced form that the static toCdtDTOPkLite produces from the linked
        // GpxDACDmad0 is kept; toDAC turns it back into a DAC reference with resolve.
        gpxDTOmae1.setDmad0( CdtMapper.toCdtDTOPkLite( dac.getDmad0() ) );
        // Runs after every field has been set, so it works on the completed DTO together with its
        // source DAC.
        CdtMapper.resolveToString( gpxDTOmae1, dac );

        return gpxDTOmae1;
    }

    @Override
    public GpxDACDmae1 toDAC(GpxDTOmae1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACDmae1 gpxDACDmae1 = (GpxDACDmae1) cdtMapper.lookup( dto, GpxDACDmae1.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmae1 );
        // The field list from here on must stay identical to the one in copyFieldsFromDtoToDac;
        // the two methods differ only in where the target DAC comes from.
        gpxDACDmae1.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmae1.setPkid( dto.getPkid() );
        gpxDACDmae1.setCRUD( dto.getCRUD() );
        gpxDACDmae1.setDataIns( dto.getDataIns() );
        gpxDACDmae1.setDataUpd( dto.getDataUpd() );
        gpxDACDmae1.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmae1.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmae1.setCountUpd( dto.getCountUpd() );
        gpxDACDmae1.setCfsAzienda( dto.getCfsAzienda() );
        gpxDACDmae1.setCodAnnodeccontr( dto.getCodAnnodeccontr() );
        gpxDACDmae1.setCodCessaz( dto.getCodCessaz() );
        gpxDACDmae1.setCodComparto( dto.getCodComparto() );
        gpxDACDmae1.setCodCongfisc( dto.getCodCongfisc() );
        gpxDACDmae1.setCodContrversnodich( dto.getCodContrversnodich() );
        gpxDACDmae1.setCodMesedeccontr( dto.getCodMesedeccontr() );
        gpxDACDmae1.setCodPrgazienda( dto.getCodPrgazienda() );
        gpxDACDmae1.setCodSosp( dto.getCodSosp() );
        gpxDACDmae1.setDtaCessaz( dto.getDtaCessaz() );
        gpxDACDmae1.setDtaDomanda( dto.getDtaDomanda() );
        gpxDACDmae1.setDtaFinecontrom( dto.getDtaFinecontrom() );
        gpxDACDmae1.setDtaFineper( dto.getDtaFineper() );
        gpxDACDmae1.setDtaInicontrom( dto.getDtaInicontrom() );
        gpxDACDmae1.setDtaInizioper( dto.getDtaInizioper() );
        gpxDACDmae1.setImpContragg( dto.getImpContragg() );
        gpxDACDmae1.setImpContrdl( dto.getImpContrdl() );
        gpxDACDmae1.setImpContrdlom( dto.getImpContrdlom() );
        gpxDACDmae1.setImpContrindebdl( dto.getImpContrindebdl() );
        gpxDACDmae1.setImpContrindeblav( dto.getImpContrindeblav() );
        gpxDACDmae1.setImpContrlav( dto.getImpContrlav() );
        gpxDACDmae1.setImpContrlavom( dto.getImpContrlavom() );
        gpxDACDmae1.setImpQuoiscrdl( dto.getImpQuoiscrdl() );
        gpxDACDmae1.setImpQuoiscrlav( dto.getImpQuoiscrlav() );
        gpxDACDmae1.setImpQuoreintr( dto.getImpQuoreintr() );
        gpxDACDmae1.setImpRefdanno( dto.getImpRefdanno() );
        gpxDACDmae1.setImpRetrsoggcontr( dto.getImpRetrsoggcontr() );
        gpxDACDmae1.setImpSanzione( dto.getImpSanzione() );
        gpxDACDmae1.setImpVerstfrapc( dto.getImpVerstfrapc() );
        gpxDACDmae1.setPrcAliqdl( dto.getPrcAliqdl() );
        gpxDACDmae1.setPrcAliqlav( dto.getPrcAliqlav() );
        gpxDACDmae1.setPrcTfr( dto.getPrcTfr() );
        gpxDACDmae1.setDmad0( (GpxDACDmad0) cdtMapper.resolve( dto.getDmad0(), GpxDACDmad0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmae1 );

        return gpxDACDmae1;
    }
}

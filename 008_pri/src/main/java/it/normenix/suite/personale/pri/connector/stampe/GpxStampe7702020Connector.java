/*
 * Reads the 770 print grids for one employer entity and year and turns them into DTO lists.
 * leggiDati gets the GpxBLGStampe bean, and getGriglia picks the SX or SH reader from the print
 * code, ignoring case; any other code yields null. Each reader builds a query with two positional
 * parameters, entity pkid and then year, and fetches the rows together with their cu770 parent. It
 * then maps them with a MapStruct mapper. For SX the year chooses both the DAC entity and the
 * mapper: years before 2017 use GpxDACCu770sx with Gpx770SXMapper2, and later years use
 * GpxDACCu770sx2018 with Gpx770SXMapper.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.Gpx770SHMapper;
import it.normenix.suite.personale.pri.mapper.Gpx770SXMapper;
import it.normenix.suite.personale.pri.mapper.Gpx770SXMapper2;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGStampe;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampe7702020Connector extends GpxStampeControlloConnector
{    
    public GpxStampe7702020Connector(
        Class gpxBLGStampe7702020,
        Class gpxDTOStampe7702020,
        Class gpxDAC7702020,
        Class mapper
    ) throws WebException 
    {
        // The parent takes the DTO class first and the BLG class second, so the first two
        // constructor arguments are passed on in swapped order.
        super(gpxDTOStampe7702020, gpxBLGStampe7702020, mapper);
    }

    @Override
    public List<Object> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams paramsControls) throws WebException 
    {
        try {
            // A SagaException from the bean lookup is caught below and turned by
            // MsgExceptionHandler into the WebException this method declares.
            GpxBLGStampe blg = CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            return getGriglia(session, blg, paramsControls);
        } catch(SagaException sex){
            throw MsgExceptionHandler.handle(sex);
        }
    }

    private List<Object> getGriglia(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsControls) throws WebException
    {
        if (paramsControls.getCodiceStampa().equalsIgnoreCase("SX")) {
            return get770SX(session, blg, paramsControls);
        } else if (paramsControls.getCodiceStampa().equalsIgnoreCase("SH")) {
            return get770SH(session, blg, paramsControls);
        }        
        return null;
    }


    private List get770SX(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsControls) throws WebException
    {
        // Years up to 2016 read GpxDACCu770sx, and 2017 and later read GpxDACCu770sx2018; for
        // example, anno 2016 picks the first and 2017 the second.
        String dacSX = paramsControls.getAnno() < 2017 ? "GpxDACCu770sx" : "GpxDACCu770sx2018";
        
        // The order must match the two ? placeholders in the where clause: entity pkid first, then
        // qtaAnno.
        Object[] p = new Object[2];
        p[0] = paramsControls.getIdEnteaz();
        p[1] = paramsControls.getAnno();

        CdtDACQuery query = new CdtDACQuery().select("a").from(dacSX + " a join fetch a.cu770 ")
        .where("a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno =  ?")
        .orderBy("a.codRigo");
        
        query.setParams(p);

        try
        {
            List dacList = blg.readCollection(session, query).getList();
            DacDtoMapper mapper = null;
            // Uses the same 2017 cut as the DAC choice, so entity and mapper stay paired: 1, for
            // years before 2017, selects Gpx770SXMapper2, and 0 selects Gpx770SXMapper.
            Integer anno = paramsControls.getAnno() < 2017 ? 1 : 0;
            switch(anno) {
                case 0 : {
                    mapper = Mappers.getMapper(Gpx770SXMapper.class);
                    break;
                }
                case 1 : {
                    mapper = Mappers.getMapper(Gpx770SXMapper2.class);
                    break;
                }
            }
            return mapper.toDTO(dacList);
        } catch(RemoteException rex){
            throw MsgExceptionHandler.handle(rex);
        } catch(SagaException sex){   
            throw MsgExceptionHandler.handle(sex);
        }
    }

    private List get770SH(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsControls) throws WebException
    {
        // SH uses one entity for every year, and its rows are sorted by module progressive and
        // then row code, so the rows of each module stay together.
        String dacSX = "GpxDAC770sh";

        Object[] p = new Object[2];
        p[0] = paramsControls.getIdEnteaz();
        p[1] = paramsControls.getAnno();

        CdtDACQuery query = new CdtDACQuery().select("a").from(dacSX + " a join fetch a.cu770 ")
        .where("a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno =  ?")
        .orderBy("a.qtaPrgmodulo, a.codRigo");

        query.setParams(p);

        try
        {
            List dacList = blg.readCollection(session, query).getList();
            Gpx770SHMapper mapper = Mappers.getMapper(Gpx770SHMapper.class);
            return mapper.toDTO(dacList);
        } catch(RemoteException rex){
            throw MsgExceptionHandler.handle(rex);
        } catch(SagaException sex){   
            throw MsgExceptionHandler.handle(sex);
        }
    }
}
